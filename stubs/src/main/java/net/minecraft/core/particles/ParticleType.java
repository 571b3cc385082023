// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.core.particles;

/** A kind of particle; the options of one particle name their type. */
public class ParticleType<T extends ParticleOptions> {
    private final boolean overrideLimiter;

    public ParticleType(boolean overrideLimiter) { this.overrideLimiter = overrideLimiter; }
}
