// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

/** A level of the server: its saved data, its players, particles sent to clients, and the night skip. */
public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed, DimensionDataStorage dataStorage) {
        super(dimension, Level.typeOf(dimension), server.gameRules(), false, seed);
        this.server = server;
        this.dataStorage = dataStorage;
    }

    @Override
    public MinecraftServer m_7654_() { return server; }

    /** getDataStorage */
    public DimensionDataStorage m_8895_() { return dataStorage; }

    /** sendParticles: recorded; returns how many players would receive them. */
    public int m_8767_(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(options, x, y, z, count, dx, dy, dz, speed));
        return m_6907_().size();
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Player p : super.m_6907_()) if (p instanceof ServerPlayer sp) players.add(sp);
        return players;
    }

    /** When every player sleeps and has slept 100 ticks, the night is skipped to the next morning and all wake. */
    @Override
    protected void tickTime() {
        List<ServerPlayer> players = m_6907_();
        if (players.isEmpty()) return;
        for (ServerPlayer p : players) if (!p.m_5803_() || p.m_36318_() < 100) return;
        long day = m_46468_() + 24000L;
        setDayTime(day - day % 24000L);
        for (ServerPlayer p : players) p.m_5796_();
    }
}
