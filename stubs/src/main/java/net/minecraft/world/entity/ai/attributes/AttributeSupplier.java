// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** The attributes an entity type starts with and their base values. */
public class AttributeSupplier {
    private final Map<Attribute, AttributeInstance> instances;

    public AttributeSupplier(Map<Attribute, AttributeInstance> instances) { this.instances = ImmutableMap.copyOf(instances); }

    private AttributeInstance get(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance;
    }

    public double m_22245_(Attribute attribute) { return get(attribute).m_22135_(); }
    public double m_22253_(Attribute attribute) { return get(attribute).m_22115_(); }
    public boolean m_22258_(Attribute attribute) { return instances.containsKey(attribute); }

    @Nullable
    public AttributeInstance m_22250_(Attribute attribute) {
        AttributeInstance template = instances.get(attribute);
        if (template == null) return null;
        AttributeInstance copy = new AttributeInstance(attribute);
        copy.m_22102_(template);
        return copy;
    }

    public static Builder m_22244_() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, AttributeInstance> builder = new LinkedHashMap<>();

        public Builder() { }

        /** Starts from the attributes and base values of an existing supplier. */
        public Builder(AttributeSupplier base) { builder.putAll(base.instances); }

        /**
         * Adding after m_22265_ is allowed here; Minecraft's builder throws once it has built.
         */
        private AttributeInstance create(Attribute attribute) {
            AttributeInstance instance = new AttributeInstance(attribute);
            builder.put(attribute, instance);
            return instance;
        }

        public Builder m_22266_(Attribute attribute) { create(attribute); return this; }

        public Builder m_22268_(Attribute attribute, double value) { create(attribute).m_22100_(value); return this; }

        public AttributeSupplier m_22265_() { return new AttributeSupplier(builder); }
    }
}
