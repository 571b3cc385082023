// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** A 16 x 16 column of a level; reads go to the level's blocks inside the column. */
public class ChunkAccess implements BlockGetter {
    private final Level level;
    private final int chunkX;
    private final int chunkZ;

    public ChunkAccess(Level level, int chunkX, int chunkZ) {
        this.level = level;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        if (pos.m_123341_() >> 4 != chunkX || pos.m_123343_() >> 4 != chunkZ) throw new IllegalArgumentException(pos + " is outside chunk " + chunkX + ", " + chunkZ);
        return level.m_8055_(pos);
    }
}
