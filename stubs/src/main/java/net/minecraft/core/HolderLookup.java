// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.core;

/** A lookup of registry entries; data providers are handed a Provider. */
public interface HolderLookup<T> {
    /** Hands out lookups by registry; the stand-in's data run passes an empty one. */
    interface Provider {
    }
}
