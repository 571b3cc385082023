/*
 * Tests Bedlam behaviour in night worlds from the Nights helpers. Each test spawns Bedlams and
 * players, advances ticks, and reads what the test world records (explosions, particles, break
 * progress) plus Bedlam's data accessors CRAWL, ANGRY and RUN. Each test has its own world, and
 * loss uses a new Bedlam per hit, so nothing carries over.
 */
package github.monkeybiznec.bedlam.server.entity.content.mob.bedlam;

import github.monkeybiznec.bedlam.core.init.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.ForgeSpawnEggItem;
import org.junit.jupiter.api.Test;

import static github.monkeybiznec.bedlam.Nights.*;
import static github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam.*;
import static org.junit.jupiter.api.Assertions.*;

/** Tick rules, combat and door breaking in a ticking night overworld with a stone floor at y 63. */
class BedlamTest {
    @Test
    void explodesWhereBedsFailCrawlsRunsAndDiesAtSunrise() {
        var w = night();
        MinecraftServer server = w.m_7654_();
        // In each of the two server levels, and in an anonymous level whose m_6042_ gives a
        // hand-built DimensionType, the Bedlam must be removed on its first tick with one
        // explosion of radius 5.
        for (ServerLevel other : List.of(server.m_129880_(Level.f_46429_), server.m_129880_(Level.f_46430_),
                new ServerLevel(server, Level.f_46428_, 1L, new DimensionDataStorage(new HashMap<>())) {
                    @Override public DimensionType m_6042_() { return new DimensionType(true, false, 0); }
                })) {
            var b = bedlam(other, 0.5, 0.5);
            other.tick();
            assertEquals(List.of(true, 5.0F), List.of(b.m_213877_(), other.explosions.get(0).radius()));
        }
        var b = bedlam(w, 0.5, 0.5);
        tick(w, 20);
        assertTrue(b.m_6084_());
        layer(w, 66);
        w.tick();
        assertEquals(List.of(true, 0.6F, 1.2F), List.of(CRAWL.get(b), b.m_20205_(), b.m_20206_()));

        var speed = b.m_21051_(Attributes.f_22279_);
        // A target makes it ANGRY at once, but RUN, with speed 1.0 instead of 0.5, only starts
        // from the fourth tick. Clearing the target ends RUN within two ticks.
        b.m_6710_(player(w, 0.5, 90, "p"));
        w.tick();
        assertEquals(List.of(true, false, 0.5), List.of(ANGRY.get(b), RUN.get(b), speed.m_22135_()));
        tick(w, 3);
        assertEquals(List.of(true, 1.0), List.of(RUN.get(b), speed.m_22135_()));
        b.m_6710_(null);
        tick(w, 2);
        assertEquals(List.of(false, 0.5), List.of(RUN.get(b), speed.m_22135_()));

        // 30000 is 24000 + 6000, a time on the next day, so the check also holds after the 24000
        // wrap.
        for (long time : new long[]{23500, 30000}) {
            b = bedlam(w, 5.5, 5.5);
            w.setDayTime(time);
            w.tick();
            assertTrue(b.m_21224_());
        }
    }

    @Test
    void ridersStayOnlyWhileWakingUpUnhurtAndNoMobTargetsABedlam() {
        var w = night();
        var b = bedlam(w, 0.5, 0.5);
        var r = player(w, 0.5, 0.5, "p");
        r.f_36077_.f_35937_ = true;
        r.m_7998_(b, true);
        w.tick();
        assertNull(r.m_20202_());
        b.getAnimator().play(b.wakeUpAnim);
        r.m_7998_(b, true);
        var item = new ItemEntity(w, 0.5, 64.5, 0.5, new ItemStack(Items.TORCH));
        w.m_7967_(item);
        // Riding failed above without wakeUpAnim. With it playing, the rider must stay on through
        // 5 ticks, a 5-point m_269264_ hit must return false, and the torch item at the Bedlam's
        // spot must remain. By tick 30 the ride and that protection must both have ended.
        tick(w, 5);
        assertSame(b, r.m_20202_());
        assertFalse(r.m_6469_(r.m_269291_().m_269264_(), 5) || item.m_213877_());
        tick(w, 25);
        assertNull(r.m_20202_());
        assertTrue(r.m_6469_(r.m_269291_().m_269264_(), 5));
        var other = bedlam(w, 3.5, 3.5);
        other.m_6710_(b);
        assertNull(other.m_5448_());
    }

    @Test
    void theHitLandsOnTick5Or8CrawlingAndSparesBedlams() {
        for (boolean crawl : new boolean[]{false, true}) {
            var w = night();
            if (crawl) layer(w, 66);
            // inFront stands between b and the player, and its health must stay 250 while the
            // player drops from 20 to 16, a 4-point hit.
            Bedlam b = bedlam(w, 0.5, 0.5), inFront = bedlam(w, 0.5, 1.5);
            inFront.m_21557_(true);
            var p = player(w, 0.5, 2, "p");
            until(w, () -> p.m_21223_() < 20);
            // The listener saw tick 5 (8), then counted on.
            assertEquals(List.of(crawl ? 9 : 6, 16F, 250F), List.of(b.getAnimator().getAnimationTick("attack"), p.m_21223_(), inFront.m_21223_()));
            if (crawl) continue;
            // Standing, the swing is shorter than the goal's 20-tick cooldown, which paces the next hit.
            tick(w, 19);
            assertEquals(16F, p.m_21223_());
            w.tick();
            assertEquals(12F, p.m_21223_());
        }
    }

    @Test
    void aRaisedShieldBlocksWithA40TickCooldown() {
        var w = night();
        bedlam(w, 0.5, 0.5);
        var p = player(w, 0.5, 2, "p");
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
        p.m_6672_(InteractionHand.OFF_HAND);
        // The loop stops when m_6117_ turns false. The player is then unhurt and 39/40 of the
        // off-hand item's cooldown is left, so one of 40 ticks is gone. The next hit lands for 4.
        until(w, () -> !p.m_6117_());
        assertEquals(List.of(20F, 39 / 40F), List.of(p.m_21223_(), p.m_36335_().m_41521_(Items.f_42740_, 0)));
        until(w, () -> p.m_21223_() < 20);
        assertEquals(16, p.m_21223_());
    }

    @Test
    void axeAndFireHitsMultiplyAndPhysicalOnesSprayBedParticles() {
        var w = night();
        var p = player(w, 0.5, 5, "p");
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42386_));
        var s = p.m_269291_();
        // Against m_269264_ hits, 4 points from the player holding Items.f_42386_ cost as much as
        // 6 (x1.5), each fire source 8 (x2), and the f_268631_ source 12 (x3). The total stays at
        // the 12 Blocks.f_50028_ particles made by the first pair, so only the player's hit sprays
        // them.
        assertEquals(loss(w, s.m_269264_(), 6), loss(w, s.m_269075_(p), 4));
        assertEquals(12, w.particles.stream().filter(q -> ((BlockParticleOption) q.options()).m_123642_().m_60713_(Blocks.f_50028_)).count());
        for (DamageSource fire : List.of(s.m_269387_(), s.m_269233_(), s.m_269318_())) assertEquals(loss(w, s.m_269264_(), 8), loss(w, fire, 4));
        assertEquals(loss(w, s.m_269264_(), 12), loss(w, new DamageSource(DamageTypes.f_268631_, p), 4));
        assertEquals(12, w.particles.size());
    }

    /**
     * A new Bedlam per call keeps hits from adding up.
     */
    static float loss(ServerLevel w, DamageSource source, float amount) {
        var b = bedlam(w, 0.5, 0.5);
        b.m_6469_(source, amount);
        return b.m_21233_() - b.m_21223_();
    }

    @Test
    void eggAndSummonedBedlamsTakeARandomColour() {
        var w = night();
        Set<DyeColor> egg = new HashSet<>(), summoned = new HashSet<>();
        // Needing more than three distinct colours in twenty egg and twenty MOB_SUMMONED spawns
        // rules out a fixed colour. Every NATURAL spawn must be RED.
        for (int i = 0; i < 20; i++) {
            egg.add(((Bedlam) ((ForgeSpawnEggItem) SItems.BEDLAM_SPAWN_EGG.get()).spawn(w, BlockPos.f_121853_)).getColor());
            summoned.add(spawned(w, 0.5, 0.5, MobSpawnType.MOB_SUMMONED).getColor());
            assertEquals(DyeColor.RED, spawned(w, 0.5, 0.5, MobSpawnType.NATURAL).getColor());
        }
        assertTrue(egg.size() > 3 && summoned.size() > 3);
    }

    @Test
    void aClosedDoorOnItsWayBreaksAfterThreeSwings() {
        var w = night();
        var door = Blocks.OAK_DOOR.m_49966_().m_61124_(DoorBlock.FACING, Direction.EAST);
        // Builds a two-high stone wall at x 3 over z -12..12 whose only gap is the east-facing oak
        // door at z 0. A two-block column at x 7 beyond it is for the player to stand on.
        for (int y = 64; y < 66; y++) {
            for (int z = -12; z <= 12; z++) w.m_46597_(new BlockPos(3, y, z), z != 0 ? Blocks.STONE.m_49966_() : y == 64 ? door : door.m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER));
            w.m_46597_(new BlockPos(7, y, 0), Blocks.STONE.m_49966_());
        }
        var b = bedlam(w, 0.5, 0.5);
        player(w, 0.5, 0.5, "p").m_6034_(7.5, 66, 0.5);
        until(w, () -> w.m_8055_(new BlockPos(3, 65, 0)).m_60795_());
        assertTrue(w.m_8055_(new BlockPos(3, 64, 0)).m_60795_());
        // The door's lower half must read 3, 6 and 10, one entry per swing, then -1 once it is
        // gone.
        assertEquals(List.of(3, 6, 10, -1), w.breakProgress.stream().filter(q -> q.pos().m_123342_() == 64).map(Level.BreakProgress::progress).toList());
        assertNull(b.getBreakDoorPos());
    }
}
