// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.core.particles;

/** A kind of particle. */
public class ParticleType<T extends ParticleOptions> { }
