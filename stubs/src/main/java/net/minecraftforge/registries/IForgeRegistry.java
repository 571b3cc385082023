// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.registries;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/** A registry of game objects by id. */
public interface IForgeRegistry<V> {
    void register(ResourceLocation key, V value);

    @Nullable
    V getValue(ResourceLocation key);

    @Nullable
    ResourceLocation getKey(V value);

    Set<Map.Entry<ResourceLocation, V>> getEntries();
}
