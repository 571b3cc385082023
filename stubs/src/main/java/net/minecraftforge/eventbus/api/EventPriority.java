// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.eventbus.api;

/** Listener order: HIGHEST runs first. */
public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
