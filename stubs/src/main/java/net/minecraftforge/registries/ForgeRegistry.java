// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/** A registry kept in registration order; ids and values are both unique. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public synchronized void register(ResourceLocation key, V value) {
        if (value == null) throw new IllegalArgumentException("Null value for " + key + " in registry " + name);
        if (byKey.containsKey(key)) throw new IllegalStateException("Duplicate id " + key + " in registry " + name);
        if (keys.containsKey(value)) throw new IllegalStateException("Value already registered as " + keys.get(value) + " in registry " + name);
        byKey.put(key, value);
        keys.put(value, key);
    }

    /**
     * A missing id gives null here for every registry, while Forge gives the default entry, such
     * as air, for defaulted registries.
     */
    @Override @Nullable public V getValue(ResourceLocation key) { return byKey.get(key); }
    @Override @Nullable public ResourceLocation getKey(V value) { return keys.get(value); }
    @Override public Set<Map.Entry<ResourceLocation, V>> getEntries() { return Collections.unmodifiableMap(byKey).entrySet(); }
}
