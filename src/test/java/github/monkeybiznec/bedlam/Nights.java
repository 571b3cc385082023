/*
 * Builds small server worlds for the night tests and puts beds, Bedlams and players into them.
 * server loads the host, builds a server, then sets the overworld's day time and the
 * BEDLAM_IGNORE_SPAWN_RULES rule, so the rule must be chosen per world. sleeper chains the other
 * helpers: a bed whose foot is FOOT, a player in the middle of the head's column, sleep in HEAD,
 * then server ticks. ticks advances the whole server, while tick and until advance one level only,
 * and until gives up after 200 level ticks.
 */
package github.monkeybiznec.bedlam;

import github.monkeybiznec.bedlam.core.init.SEntities;
import github.monkeybiznec.bedlam.core.init.SGameRules;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraftforge.host.Loader;
import static org.junit.jupiter.api.Assertions.assertNull;

/** Worlds for the night's tests: beds face south. */
public final class Nights {
    /**
     * HEAD is the same position that bed returns for a bed at FOOT, which is why sleeper can hand
     * it straight to startSleepInBed.
     */
    public static final BlockPos FOOT = new BlockPos(0, 64, 0), HEAD = FOOT.m_121945_(Direction.SOUTH);

    public static MinecraftServer server(long seed, long dayTime, boolean rule) {
        // The host is loaded before any server is built or its game rules are read.
        Loader.load();
        MinecraftServer server = new MinecraftServer(seed);
        server.m_129783_().setDayTime(dayTime);
        server.gameRules().getRule(SGameRules.BEDLAM_IGNORE_SPAWN_RULES).set(rule);
        return server;
    }

    /** A midnight overworld with a stone floor at y 63. */
    public static ServerLevel night() {
        ServerLevel w = server(1, 18000, false).m_129783_();
        layer(w, 63);
        return w;
    }

    public static void layer(Level w, int y) {
        // The loop covers x and z from -12 to 12 inclusive, 625 blocks, so anything the helpers
        // place at y 64 within 12 blocks of the origin has stone beneath it.
        for (int x = -12; x <= 12; x++) for (int z = -12; z <= 12; z++) w.m_46597_(new BlockPos(x, y, z), Blocks.STONE.m_49966_());
    }

    /** A bed with its foot at foot; returns its head. */
    public static BlockPos bed(Level level, BlockPos foot, Block block) {
        // Both halves share the south facing; only the head half is then given BedPart.HEAD, and
        // the foot half keeps whatever part the default state has.
        BlockState state = block.m_49966_().m_61124_(BedBlock.f_54117_, Direction.SOUTH);
        BlockPos head = foot.m_121945_(Direction.SOUTH);
        level.m_46597_(foot, state);
        level.m_46597_(head, state.m_61124_(BedBlock.f_49440_, BedPart.HEAD));
        return head;
    }

    public static Bedlam bedlam(Level w, double x, double z) {
        Bedlam b = SEntities.BEDLAM.get().m_20615_(w);
        b.m_6034_(x, 64, z);
        w.m_7967_(b);
        return b;
    }

    public static Bedlam spawned(ServerLevel w, double x, double z, MobSpawnType type) {
        Bedlam b = bedlam(w, x, z);
        // The spawn type is what the tests vary; the position passed here is always FOOT, not the
        // Bedlam's own x and z, and the last two arguments are null.
        b.m_6518_(w, w.m_6436_(FOOT), type, null, null);
        return b;
    }

    public static ServerPlayer player(ServerLevel w, double x, double z, String name) {
        ServerPlayer player = new ServerPlayer(w.m_7654_(), w, name);
        player.m_6034_(x, 64, z);
        w.m_7967_(player);
        return player;
    }

    /** A player in the middle of at's column, at y 64. */
    public static ServerPlayer player(MinecraftServer server, BlockPos at, String name) {
        // Adding 0.5 to the block coordinates puts the player in the middle of the column: for
        // FOOT at (0, 64, 0) that is x 0.5, z 0.5.
        return player(server.m_129783_(), at.m_123341_() + 0.5, at.m_123343_() + 0.5, name);
    }

    /** "A" asleep in a bed at FOOT for some ticks. */
    public static ServerPlayer sleeper(MinecraftServer server, Block bed, int ticks) {
        ServerPlayer player = player(server, bed(server.m_129783_(), FOOT, bed), "A");
        // Success shows as a null result; any returned problem fails the test before the server is
        // ticked.
        assertNull(player.startSleepInBed(HEAD));
        ticks(server, ticks);
        return player;
    }

    public static void ticks(MinecraftServer server, int n) { for (int i = 0; i < n; i++) server.tick(); }

    public static void tick(Level w, int n) { for (int i = 0; i < n; i++) w.tick(); }

    /**
     * The cap of 200 ticks ends the loop even if the condition never comes true, so callers must
     * check the condition themselves afterwards.
     */
    public static void until(Level w, BooleanSupplier done) { for (int i = 0; i < 200 && !done.getAsBoolean(); i++) w.tick(); }

    public static List<Bedlam> bedlams(Level level) {
        // The result keeps the order allEntities gives and, being built by Stream.toList, cannot
        // be modified.
        return level.allEntities().stream().filter(Bedlam.class::isInstance).map(Bedlam.class::cast).toList();
    }
}
