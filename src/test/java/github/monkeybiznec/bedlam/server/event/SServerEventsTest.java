/*
 * Tests when a Bedlam rises and when players may sleep. Each test builds its own server through
 * the Nights helpers. It then either places sleepers whose value sets the rise tick, or makes
 * sleep attempts and reads the BedSleepingProblem, the event result or the last client message.
 */
package github.monkeybiznec.bedlam.server.event;

import github.monkeybiznec.bedlam.core.init.*;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.Player.BedSleepingProblem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import org.junit.jupiter.api.Test;
import static github.monkeybiznec.bedlam.Nights.*;
import static org.junit.jupiter.api.Assertions.*;

class SServerEventsTest {
    /**
     * A sleeper given 100 is one past the 99 at which no Bedlam exists yet. So the count is 1 if
     * one rose and 0 if it was held back.
     */
    static int risen(long seed, long dayTime, boolean rule, Difficulty difficulty) {
        var server = server(seed, dayTime, rule);
        server.m_129783_().setDifficulty(difficulty);
        sleeper(server, Blocks.f_50028_, 100);
        return bedlams(server.m_129783_()).size();
    }

    /**
     * Fails on a player with no messages, as index -1 is read.
     */
    static Player.Message last(Player p) { return p.clientMessages.get(p.clientMessages.size() - 1); }

    @Test
    void aBedlamRisesFromTheSleepersBedAtTimer99() {
        var server = server(1, 13000, true);
        var level = server.m_129783_();
        // At 99 nothing has risen. The next tick must raise one Bedlam carrying the now awake
        // player, clear both bed halves, and give it BLUE for this f_50025_ bed.
        var a = sleeper(server, Blocks.f_50025_, 99);
        assertTrue(bedlams(level).isEmpty());
        server.tick();
        var b = bedlams(level).get(0);
        assertEquals(new Vec3(0.5, 64, 0.5), b.m_20182_());
        assertEquals(180f, b.m_146908_());
        assertEquals(DyeColor.BLUE, b.getColor());
        assertSame(b, a.m_20202_());
        assertFalse(a.m_5803_());
        assertTrue(level.m_8055_(FOOT).m_60795_() && level.m_8055_(HEAD).m_60795_());
        assertTrue(b.getAnimator().isCurrent(b.wakeUpAnim));
        assertSame(SSounds.BEDLAM_AMBIENT_1.get(), level.sounds.get(level.sounds.size() - 1).sound());
    }

    @Test
    void noSleepWhileANaturalBedlamHunts() {
        var server = server(1, 13000, false);
        var level = server.m_129783_();
        ServerPlayer a = player(server, bed(level, FOOT, Blocks.f_50028_), "A"), b = player(server, HEAD, "B");
        assertNull(a.startSleepInBed(HEAD));
        // A SPAWN_EGG Bedlam leaves the sleeper asleep; only a NATURAL one wakes them, with the
        // HUNT message.
        spawned(level, 40, 40, MobSpawnType.SPAWN_EGG);
        server.tick();
        assertTrue(a.m_5803_());
        spawned(level, 40, 40, MobSpawnType.NATURAL);
        server.tick();
        assertFalse(a.m_5803_());
        assertEquals(new Player.Message(SBedSleepingProblem.HUNT.getMessage(), true), last(a));
        // HUNT must be the last BedSleepingProblem constant, so it sits after every other
        // constant.
        BedSleepingProblem hunt = b.startSleepInBed(HEAD);
        assertEquals("HUNT", hunt.name());
        assertEquals(BedSleepingProblem.values().length - 1, hunt.ordinal());
        assertSame(SBedSleepingProblem.HUNT.getMessage(), last(b).text());
    }

    @Test
    void aPlayersDeathKillsTheirBedlam40TicksLater() {
        var server = server(1, 13000, true);
        var a = sleeper(server, Blocks.f_50028_, 140);
        var b = bedlams(server.m_129783_()).get(0);
        // The UUID is cleared at once, yet the Bedlam lives through 39 ticks and must be dead
        // after the 40th.
        a.m_6074_();
        assertTrue(Bedlam.PLAYER_UUID.get(b).isEmpty());
        ticks(server, 39);
        assertTrue(b.m_6084_());
        server.tick();
        assertTrue(b.m_21224_());
    }

    @Test
    void theMoonAFiftyPercentRollTheGameRuleAndPeaceDecideTheRise() {
        // 37000 is 13000 on day 1, neither full nor new moon, so the game rule alone decides.
        // Peaceful blocks the rise even with the rule on.
        assertEquals(0, risen(1, 24000 + 13000, false, Difficulty.NORMAL));
        assertEquals(1, risen(1, 24000 + 13000, true, Difficulty.NORMAL));
        assertEquals(0, risen(1, 13000, true, Difficulty.PEACEFUL));
        // On full and new moons the roll is drawn each tick.
        int[] seen = new int[2];
        // Even seeds stay on day 0 (full moon); odd ones use 4 * 24000 + 13000 = 109000 (day 4,
        // new moon). The expected value keeps only the hundredth float of a RandomSource built
        // from the same seed, the draw at which a sleeper given 100 rises.
        for (long seed = 0; seed < 6; seed++) {
            var random = RandomSource.m_216335_(seed);
            float roll = 0;
            for (int i = 0; i < 100; i++) roll = random.m_188501_();
            int expected = roll < 0.5f ? 1 : 0;
            seen[expected]++;
            assertEquals(expected, risen(seed, seed % 2 * 4 * 24000 + 13000, false, Difficulty.NORMAL));
        }
        // Both outcomes must occur among the six seeds, so neither branch goes untested.
        assertTrue(seen[0] > 0 && seen[1] > 0);
    }

    @Test
    void aKillerRaisesNoneThatNightAndAllMaySleep() {
        var server = server(1, 13000, true);
        var level = server.m_129783_();
        BlockPos head = bed(level, FOOT, Blocks.f_50028_), head2 = bed(level, new BlockPos(3, 64, 0), Blocks.f_50028_);
        ServerPlayer a = player(server, head, "A"), b = player(server, head2, "B");
        var hunter = spawned(level, 40, 40, MobSpawnType.NATURAL);
        assertEquals(BedSleepingProblem.valueOf("HUNT"), a.startSleepInBed(head));
        // Once A has killed the natural hunter both may sleep. Yet after 100 ticks the one Bedlam
        // has B as its m_146895_, so A raises none.
        hunter.m_6469_(hunter.m_269291_().m_269075_(a), Float.MAX_VALUE);
        assertNull(a.startSleepInBed(head));
        assertNull(b.startSleepInBed(head2));
        ticks(server, 100);
        assertEquals(1, bedlams(level).size());
        assertSame(b, bedlams(level).get(0).m_146895_());
    }

    @Test
    void onlyAnOccludingBlockRightAboveTheBedObstructsIt() {
        var server = server(1, 13000, false);
        var level = server.m_129783_();
        var a = player(server, bed(level, FOOT, Blocks.f_50028_), "A");
        spawned(level, 40, 40, MobSpawnType.NATURAL);
        // Stone two above HEAD stays put to show that only the block right above counts. Of the
        // four blocks tried there, only stone gives OBSTRUCTED.
        level.m_46597_(HEAD.m_6630_(2), Blocks.STONE.m_49966_());
        for (Block above : new Block[]{Blocks.STONE, Blocks.GLASS, Blocks.f_50081_, Blocks.f_50016_}) {
            level.m_46597_(HEAD.m_7494_(), above.m_49966_());
            var event = new PlayerSleepInBedEvent(a, Optional.of(HEAD));
            MinecraftForge.EVENT_BUS.post(event);
            assertEquals(above == Blocks.STONE ? "OBSTRUCTED" : "HUNT", event.getResultStatus().name());
        }
    }
}
