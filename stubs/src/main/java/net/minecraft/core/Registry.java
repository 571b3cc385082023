// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.core;

/** A registry of game objects; the stand-in's registries live in Forge's registry classes. */
public interface Registry<T> {
}
