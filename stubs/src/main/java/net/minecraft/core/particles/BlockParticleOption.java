// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

/** A particle showing a block state (breaking crumbs, dust). */
public class BlockParticleOption implements ParticleOptions {
    private final BlockState state;

    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {
        this.state = state;
    }

    /** getState */
    public BlockState m_123642_() { return state; }
}
