// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** The live attribute instances of one entity, made on first use from its type's supplier. */
public class AttributeMap {
    private final AttributeSupplier supplier;
    /**
     * Changed instances are not tracked here; Minecraft's map collects the changed syncable ones
     * for clients.
     */
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

    @Nullable
    public AttributeInstance m_22146_(Attribute attribute) {
        return instances.computeIfAbsent(attribute, supplier::m_22250_);
    }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        return instance != null ? instance.m_22135_() : supplier.m_22245_(attribute);
    }

    public double m_22185_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        return instance != null ? instance.m_22115_() : supplier.m_22253_(attribute);
    }

    public Collection<AttributeInstance> instances() { return instances.values(); }
}
