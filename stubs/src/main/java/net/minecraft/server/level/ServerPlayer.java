// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.server.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.phys.AABB;

/** The server's player: its server, respawn position, and the game's own checks before sleeping. */
public class ServerPlayer extends Player {
    @Nullable private BlockPos respawnPosition;
    private ResourceKey<Level> respawnDimension = Level.f_46428_;

    /**
     * The server argument is ignored, while the game's player keeps it.
     */
    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
    }

    @Nullable public BlockPos m_8961_() { return respawnPosition; }

    /**
     * Angle and forced are dropped, while the game's player stores both.
     */
    public void m_9158_(ResourceKey<Level> dimension, @Nullable BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        if (pos != null) {
            boolean same = pos.equals(respawnPosition) && dimension.equals(respawnDimension);
            if (sendMessage && !same) m_5661_(Component.m_237115_("block.minecraft.set_spawn"), false);
            this.respawnPosition = pos;
            this.respawnDimension = dimension;
        } else {
            this.respawnPosition = null;
            this.respawnDimension = Level.f_46428_;
        }
    }

    @Nullable
    @Override
    protected BedSleepingProblem sleepProblem(BlockPos pos) {
        if (!BedBlock.m_49488_(f_19853_)) return BedSleepingProblem.NOT_POSSIBLE_HERE;
        // Only this block is measured and checked above, while the game also tries the bed's other
        // half.
        if (Math.abs(m_20185_() - (pos.m_123341_() + 0.5)) > 3.0 || Math.abs(m_20186_() - pos.m_123342_()) > 2.0
                || Math.abs(m_20189_() - (pos.m_123343_() + 0.5)) > 3.0) return BedSleepingProblem.TOO_FAR_AWAY;
        BlockPos above = pos.m_7494_();
        if (!f_19853_.m_8055_(above).m_60812_(f_19853_, above).m_83281_()) return BedSleepingProblem.OBSTRUCTED;
        m_9158_(f_19853_.m_46472_(), pos, m_146908_(), false, true);
        long time = f_19853_.m_46468_() % 24000L;
        if (time < 12542L || time >= 23460L) return BedSleepingProblem.NOT_POSSIBLE_NOW;
        if (!m_7500_()) {
            AABB around = new AABB(pos.m_123341_() - 8.0, pos.m_123342_() - 5.0, pos.m_123343_() - 8.0, pos.m_123341_() + 9.0, pos.m_123342_() + 6.0, pos.m_123343_() + 9.0);
            if (!f_19853_.m_6443_(Monster.class, around, m -> m.m_6935_(this)).isEmpty()) return BedSleepingProblem.NOT_SAFE;
        }
        return null;
    }
}
