/*
 * Tests MobAnimator and its animations: the Bedlam's own animations on a server with a synced
 * client, the AnimationSyncPacket round trip, layer and priority rules, chaining through next
 * animations, and HoldableAnimation. anim builds a SimpleAnimation whose listener appends name+ on
 * start, the name and tick on each tick and name- on end to log, and the tests compare log with
 * the exact order expected. Play conditions read the hold field, so flipping it between tick
 * batches decides whether an animation may keep running.
 */
package github.monkeybiznec.bedlam.api.server.anim;

import github.monkeybiznec.bedlam.api.io.network.packet.AnimationSyncPacket;
import github.monkeybiznec.bedlam.core.init.SEntities;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraftforge.host.Loader;
import net.minecraftforge.network.*;
import org.junit.jupiter.api.Test;

import static github.monkeybiznec.bedlam.api.server.anim.Loop.*;
import static org.junit.jupiter.api.Assertions.*;

class MobAnimatorTest {
    final List<String> log = new ArrayList<>();
    boolean hold = true;

    /**
     * Installs a fresh client level with a local player in the Minecraft instance and adds a
     * Bedlam to it; a positive id gives it the server Bedlam's entity id so that synced animations
     * reach it.
     */
    Bedlam client(String player, int id) {
        Loader.load();
        ClientLevel level = new ClientLevel(Level.f_46428_, new GameRules(), 9L);
        Minecraft.m_91087_().setLevel(level, new LocalPlayer(level, player));
        Bedlam bedlam = SEntities.BEDLAM.get().m_20615_(level);
        if (id > 0) bedlam.m_20234_(id);
        level.m_104739_(bedlam);
        return bedlam;
    }

    @Test
    void bedlamAnimations() {
        Loader.load();
        var server = new MinecraftServer(7L);
        var level = server.m_129783_();
        level.setDayTime(18000);
        level.m_7967_(new ServerPlayer(server, level, "Steve"));
        Bedlam bedlam = SEntities.BEDLAM.get().m_20615_(level);
        bedlam.m_21557_(true);
        level.m_7967_(bedlam);
        Bedlam client = client("Steve", bedlam.m_19879_());
        // Layer 0 of the Bedlam's animator holds five animations.
        assertEquals(5, bedlam.getAnimator().getLayers().get(0).anims.size());

        level.tick();
        // idle started on the first tick and is now at tick 1, and the client already plays it.
        assertEquals(1, bedlam.idleAnim.getTick());
        assertTrue(client.idleAnim.isPlaying());
        bedlam.attackAnim.setNextAnimation("wake_up");
        // Playing attack on the server is mirrored on the client, where attack becomes the current
        // layer 0 animation.
        assertTrue(bedlam.getAnimator().play(bedlam.attackAnim));
        assertSame(client.attackAnim, client.getAnimator().getCurrent(0));
        // After 17 ticks attack has ended on both sides and the client has moved on to wake_up,
        // the next animation set on the server.
        for (int i = 0; i < 17; i++) level.tick();
        assertFalse(bedlam.attackAnim.isPlaying() || client.attackAnim.isPlaying());
        assertTrue(client.getAnimator().isPlaying("wake_up"));
        // After 62 more ticks idle plays again, starting from tick 0.
        for (int i = 0; i < 62; i++) level.tick();
        assertEquals(0, bedlam.idleAnim.getTick());
        assertTrue(bedlam.idleAnim.isPlaying() && client.idleAnim.isPlaying());
    }

    @Test
    void packetRoundTrip() {
        Bedlam bedlam = client("Alex", 0);
        int id = bedlam.m_19879_();
        var buf = new FriendlyByteBuf(Unpooled.buffer());
        // Four packets go into one buffer and are read back in order: attack with next idle,
        // attack with the flag true, an unknown animation name, and an id with no entity.
        for (var p : List.of(new AnimationSyncPacket(id, "attack", false, "idle"), new AnimationSyncPacket(id, "attack", true, null),
                new AnimationSyncPacket(id, "none", false, null), new AnimationSyncPacket(id + 1, "attack", false, null))) p.encode(buf);
        var ctx = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null);
        new AnimationSyncPacket(buf).handle(() -> ctx);
        // The first packet marks the context handled, starts attack and sets idle as its next
        // animation.
        assertTrue(ctx.getPacketHandled() && bedlam.attackAnim.isPlaying());
        assertEquals("idle", bedlam.attackAnim.getNextAnimation());
        for (int i = 0; i < 3; i++) new AnimationSyncPacket(buf).handle(() -> ctx);
        // The second packet stops attack, and the unknown name and unknown id leave it stopped
        // without throwing.
        assertFalse(bedlam.attackAnim.isPlaying());
    }

    SimpleAnimation anim(String name, Loop loop, int layer, int priority, float seconds) {
        var anim = new SimpleAnimation(name, new AnimData(() -> null), loop, layer, priority, seconds);
        anim.addListener(new AnimationListener() {
            public void onStart(BaseAnimation a) { log.add(name + "+"); }
            public void onTick(BaseAnimation a, int t) { log.add(name + t); }
            public void onEnd(BaseAnimation a) { log.add(name + "-"); }
        });
        return anim;
    }

    MobAnimator<Bedlam> animator(IAnimation... anims) {
        Loader.load();
        // Each animator wraps a Bedlam from a fresh server; register returns the animator, so it
        // can be returned directly.
        return new MobAnimator<>(SEntities.BEDLAM.get().m_20615_(new MinecraftServer(5L).m_129783_())).register(anims);
    }

    void tick(MobAnimator<?> m, int n) {
        // The loop index is passed as the tick value, so each batch counts from 0 again.
        for (int i = 0; i < n; i++) m.tick(i);
    }

    @Test
    void layerPriority() {
        SimpleAnimation p0 = anim("p0", ONCE, 0, 0, 1), p1 = anim("p1", ONCE, 0, 1, 1), p2 = anim("p2", ONCE, 0, 2, 1), o = anim("o", ONCE, 1, 0, 1);
        var m = animator(p0, p1, p2, o);
        // o is on layer 1 and plays beside layer 0, and playing p2 stops p0 on layer 0.
        assertTrue(m.play(o) && m.play(p0) && m.play(p2));
        assertFalse(p0.isPlaying());
        // Playing p0 again succeeds and makes it current on layer 0, yet p2 and o both keep
        // playing.
        assertTrue(m.play(p0));
        assertTrue(p2.isPlaying() && o.isPlaying());
        assertSame(p0, m.getCurrent(0));
        // Playing an animation that is already playing returns false.
        assertFalse(m.play(p0));
        p1.setPlayCondition(a -> false);
        // A play condition that fails makes play refuse.
        assertFalse(m.play(p1));
    }

    @Test
    void cycleWaitsRestartsThenChains() {
        SimpleAnimation cycle = anim("c", CYCLE, 0, 2, 0.1f), next = anim("n", ONCE, 0, 3, 1);
        // c lasts 0.1 s, cannot be interrupted, may run only while hold is true, and chains to n.
        cycle.setNextAnimation("n").setCanInterrupt(false).setPlayCondition(a -> hold);
        var m = animator(cycle, anim("b", ONCE, 0, 1, 0.1f), next);
        m.play(m.getByName("b"));
        tick(m, 4);
        hold = false;
        tick(m, 2);
        // Each 0.1 s run logs ticks 0 and 1; c restarts after a full run while hold is true, and
        // once hold is false it ends instead and n starts.
        assertEquals(List.of("b+", "b0", "b1", "b-", "c+", "c0", "c1", "c0", "c1", "c-", "n+", "n0", "n1"), log);
    }

    @Test
    void onceChainsUnlessInterruptedOrNextPlays() {
        SimpleAnimation a = anim("a", ONCE, 0, 1, 0.1f), b = anim("b", ONCE, 0, 5, 1), c = anim("c", ONCE, 0, 1, 0.05f);
        // a chains to b and may run only while hold is true; c also chains to b.
        a.setNextAnimation("b").setPlayCondition(x -> hold);
        c.setNextAnimation("b");
        var m = animator(a, b, c);
        m.play(a);
        tick(m, 2);
        m.play(c);
        tick(m, 1);
        m.stop(b);
        m.play(a);
        hold = false;
        tick(m, 1);
        // a runs its two ticks and chains to b; c starts and ticks beside b, and when c ends b is
        // not restarted since it is already playing; after b is stopped, a starts again but ends
        // on the next tick with no tick logged and no chain, because hold is false.
        assertEquals(List.of("a+", "a0", "a1", "a-", "b+", "b0", "c+", "b1", "c0", "c-", "b-", "a+", "a-"), log);
    }

    @Test
    void stopWithoutGuardAndHoldable() {
        SimpleAnimation s = anim("s", ONCE, 0, 1, 0.1f), l = anim("l", ONCE, 0, 1, 0.1f), e = anim("e", ONCE, 0, 1, 0.1f);
        var m = animator(s, l, e);
        var holdable = new HoldableAnimation(s, l, e);
        // The animator's stop refuses s because it is not playing, yet s.stop() called directly
        // still runs its end listener, and e starts after it.
        assertFalse(m.stop(s));
        s.stop();
        assertEquals(List.of("s-", "e+"), log);
        m.stop(e);
        log.clear();
        l.setPlayCondition(x -> hold);
        holdable.start();
        tick(m, 4);
        hold = false;
        tick(m, 2);
        // The holdable plays s once, then l, repeating l while hold is true; once hold is false l
        // ends, e plays through, and the holdable is no longer active.
        assertEquals(List.of("s+", "s0", "s1", "s-", "l+", "l0", "l1", "l-", "l+", "l0", "l-", "e+", "e0", "e1", "e-"), log);
        assertFalse(holdable.isActive());
        s.setPlayCondition(x -> hold);
        holdable.start();
        // With s's condition now false, start leaves the holdable inactive.
        assertFalse(holdable.isActive());
    }
}
