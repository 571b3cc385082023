// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.core.particles;

/** The particle types the game and the project show. */
public final class ParticleTypes {
    /** BLOCK */
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>();

    private ParticleTypes() {
    }
}
