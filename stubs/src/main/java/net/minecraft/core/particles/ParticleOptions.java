// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.core.particles;

/** What one particle to show: its type and any data. */
public interface ParticleOptions { }
