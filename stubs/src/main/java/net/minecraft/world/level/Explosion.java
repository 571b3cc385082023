// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level;

/** An explosion, as the level records it. */
public record Explosion(float radius) {}
