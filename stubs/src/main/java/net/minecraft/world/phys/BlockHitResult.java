// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** A ray hit on a block face, or a miss ending at a position. */
public class BlockHitResult extends HitResult {
    private final BlockPos blockPos;
    private final boolean miss;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) { this(false, pos); }

    private BlockHitResult(boolean miss, BlockPos pos) {
        this.miss = miss;
        this.blockPos = pos;
    }

    /** miss */
    public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) { return new BlockHitResult(true, pos); }

    /** getBlockPos */
    public BlockPos m_82425_() { return blockPos; }

    @Override
    public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
