// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

/** A world that can be changed: blocks, events, sounds, time, difficulty. */
public interface LevelAccessor extends LevelReader {
    /** setBlock with update flags (1 neighbours, 2 clients, 16 no shape updates, 32 no drops of removed neighbours). */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** removeBlock */
    boolean m_7471_(BlockPos pos, boolean isMoving);

    /** destroyBlock */
    boolean m_46961_(BlockPos pos, boolean dropBlock);

    /** getServer */
    MinecraftServer m_7654_();

    /** levelEvent sent by a player */
    void m_5898_(Player player, int type, BlockPos pos, int data);

    /** levelEvent */
    default void m_46796_(int type, BlockPos pos, int data) { m_5898_(null, type, pos, data); }

    /** playSound at a block */
    void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    /** getCurrentDifficultyAt */
    DifficultyInstance m_6436_(BlockPos pos);

    /** getDifficulty */
    Difficulty m_46791_();

    /** dayTime */
    long m_46468_();

    /** getMoonPhase: 0 full moon on day 0, 4 new moon. */
    default int m_46941_() { return m_6042_().moonPhase(m_46468_()); }
}
