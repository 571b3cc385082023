// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** Extra data held at a block position (none of the stand-in's blocks have any). */
public abstract class BlockEntity {
    protected final BlockPos worldPosition;
    protected BlockState blockState;

    protected BlockEntity(BlockPos pos, BlockState state) {
        this.worldPosition = pos;
        this.blockState = state;
    }
}
