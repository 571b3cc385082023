// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world;

/** The game's difficulty. */
public enum Difficulty { PEACEFUL, EASY, NORMAL, HARD }
