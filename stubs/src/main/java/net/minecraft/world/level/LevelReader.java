// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.dimension.DimensionType;

/** A readable world: blocks, chunks, light and the dimension's type. */
public interface LevelReader extends BlockGetter {
    /** getChunk */
    ChunkAccess m_46865_(BlockPos pos);

    /** getMaxLocalRawBrightness: the larger of sky light (less the sky's darkening) and block light. */
    int m_46803_(BlockPos pos);

    /** dimensionType */
    DimensionType m_6042_();

    /** isLoaded */
    boolean m_46749_(BlockPos pos);
}
