// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world;

/** The local difficulty at a place (handed to spawned mobs; nothing reads it here). */
public class DifficultyInstance { }
