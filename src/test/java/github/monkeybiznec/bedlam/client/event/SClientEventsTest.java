/*
 * Drives a headless client through a player riding a Bedlam. On mounting, the camera type becomes
 * first person, and the view is restored after dismounting. The camera follows the Bedlam's body,
 * the hand, mount health and overlay message are held back, clicks do not swing, and other riders
 * are drawn once with no name tag. Before each test, join clears SClientProxy.prevPov and any
 * screen. It then builds a fresh ClientLevel with one Bedlam at x 10 and an unmounted LocalPlayer
 * as the client's player. keys, frame and draw are the helpers the tests use to press keys and
 * count rendered vertices.
 */
package github.monkeybiznec.bedlam.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import github.monkeybiznec.bedlam.client.SClientProxy;
import github.monkeybiznec.bedlam.client.render.entity.BedlamRenderer;
import github.monkeybiznec.bedlam.core.init.SEntities;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.host.Loader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static com.mojang.blaze3d.platform.InputConstants.*;
import static net.minecraft.client.CameraType.*;
import static org.junit.jupiter.api.Assertions.*;

/** The view and input of a player a Bedlam carries. */
class SClientEventsTest {
    /**
     * Player-model vertices are counted under this render type in both frame and draw.
     */
    static final RenderType PLAYER = RenderType.entityTranslucent(new ResourceLocation("textures/entity/player/wide/steve.png"));
    static final int PART = 24; // vertices of a player model part
    final Minecraft mc = Minecraft.m_91087_();
    final Options opts = mc.f_91066_;
    final MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
    ClientLevel level;
    LocalPlayer player;
    Bedlam bedlam;

    @BeforeEach
    void join() {
        Loader.load();
        // prevPov is static and outlives a test, so it is cleared before the next mount stores a
        // view.
        SClientProxy.prevPov = null;
        mc.m_91152_(null);
        KeyMapping.m_90829_();
        level = new ClientLevel(Level.f_46428_, new GameRules(), 1L);
        bedlam = spawn(10);
        player = rider("rider", null);
        mc.setLevel(level, player);
    }

    /**
     * Places a new Bedlam at (x, 64, 20) with zero rotations; y and z are fixed so the camera
     * check can be worked out from x alone.
     */
    Bedlam spawn(double x) {
        Bedlam mob = SEntities.BEDLAM.get().m_20615_(level);
        mob.m_7678_(x, 64, 20, 0.0F, 0.0F);
        level.m_104739_(mob);
        return mob;
    }

    /**
     * Adds a player named name to the level and, only when mount is not null, passes it to m_7998_
     * with true; null leaves the player on foot.
     */
    LocalPlayer rider(String name, Bedlam mount) {
        LocalPlayer p = new LocalPlayer(level, name);
        level.m_104739_(p);
        if (mount != null) p.m_7998_(mount, true);
        return p;
    }

    /**
     * Sends a PRESS for each key in turn, then runs one client tick, so handlers see all the
     * presses of a call together.
     */
    void keys(int... keys) {
        for (int key : keys) mc.f_91068_.m_90893_(mc.m_91268_().handle(), key, 0, PRESS, 0);
        mc.tick();
    }

    /**
     * Clears the buffers, renders one frame at partial tick 0 and returns the count under type;
     * other types stay readable from buffers until the next clear.
     */
    int frame(RenderType type) {
        buffers.clear();
        mc.renderFrame(0.0F, 0, 0);
        return buffers.vertices(type).size();
    }

    /**
     * Renders only entity at the origin with full-bright light and counts its vertices under
     * PLAYER.
     */
    int draw(Entity entity) {
        buffers.clear();
        mc.m_91290_().m_114384_(entity, 0, 0, 0, 0, 0, new PoseStack(), buffers, LightTexture.f_173040_);
        return buffers.vertices(PLAYER).size();
    }

    @Test
    void carriedPlayersViewAndInput() {
        // Starting from third-person back, one tick after mounting must switch to first person.
        opts.m_92157_(THIRD_PERSON_BACK);
        player.m_7998_(bedlam, true);
        mc.tick();
        assertEquals(FIRST_PERSON, opts.m_92176_());
        bedlam.m_146922_(90.0F);
        bedlam.f_19859_ = bedlam.f_20883_ = 90.0F;
        // An overlay message is posted so the later check shows it was cleared while riding.
        mc.f_91065_.m_93063_(Component.m_237113_("hi"), false);
        // The assertions below read the state left by the second of these two frames.
        frame(PLAYER);
        frame(PLAYER);
        var camera = mc.f_91063_.m_109153_();
        var body = ((BedlamRenderer) mc.m_91290_().m_114382_(bedlam)).m_7200_().body;
        // The cam part: 29 px up, 9 ahead of a Bedlam facing -x (idle sway aside).
        assertEquals(0.0, camera.m_90583_().m_82554_(new Vec3(10 - 9 / 16.0, 64 + 29 / 16.0, 20)), 0.1);
        assertEquals(90.0F, camera.m_90590_());
        assertEquals(90.0 + Math.toDegrees(body.f_104203_), camera.m_90589_(), 1e-4);
        assertEquals(-Math.toDegrees(body.f_104205_), mc.f_91063_.cameraRoll(), 1e-4);
        assertFalse(mc.f_91063_.handRendered());
        assertFalse(mc.f_91065_.renderedOverlays().contains(VanillaGuiOverlay.MOUNT_HEALTH.id()));
        assertEquals("", mc.f_91065_.overlayMessage().getString());
        var model = (HumanoidModel<?>) ((LivingEntityRenderer<?, ?>) mc.m_91290_().m_114382_(player)).m_7200_();
        // Neither of the two rider model parts checked is visible, which matches the headless
        // count below.
        assertFalse(model.f_102808_.f_104207_ || model.f_102809_.f_104207_);
        assertEquals(0.0F, model.f_102813_.f_104203_); // legs not raised
        // A left click is queued; after the tick the rider has made no swing.
        KeyMapping.m_90835_(Type.MOUSE.m_84895_(MOUSE_BUTTON_LEFT));
        mc.tick();
        assertEquals(0, player.swings());
        // A second Bedlam at x 14 with its own rider supplies the other player to be drawn.
        var other = rider("other", spawn(14));
        var text = RenderType.text(Font.TEXTURE);
        // Ours headless, the other rider once, and no name tag.
        assertEquals(12 * PART, frame(PLAYER));
        assertEquals(0, buffers.vertices(text).size());
        // Once the other player is on foot, text vertices appear, so the name tag is held back
        // only while riding.
        other.m_8127_();
        assertTrue(frame(text) > 0);
        // Dismounting our player brings back the view stored at mount time on the next tick.
        player.m_8127_();
        mc.tick();
        assertEquals(THIRD_PERSON_BACK, opts.m_92176_());
    }

    @Test
    void viewSavedOnceRestoredOnceUnpaused() {
        // Starting from third-person front, F5 while riding is forced back to first person. The
        // view stays first person while paused after dismounting and returns only after the second
        // ESC. Choosing first person afterwards then sticks, so the stored view is restored just
        // once.
        opts.m_92157_(THIRD_PERSON_FRONT);
        player.m_7998_(bedlam, true);
        mc.tick();
        keys(KEY_F5);
        assertEquals(FIRST_PERSON, opts.m_92176_());
        player.m_8127_();
        keys(KEY_ESCAPE);
        assertEquals(FIRST_PERSON, opts.m_92176_());
        keys(KEY_ESCAPE);
        assertEquals(THIRD_PERSON_FRONT, opts.m_92176_());
        opts.m_92157_(FIRST_PERSON);
        mc.tick();
        assertEquals(FIRST_PERSON, opts.m_92176_());
    }

    @Test
    void keysDroppedByCurrentBindings() {
        // The keys of f_92092_ and keyDrop are swapped so Q belongs to f_92092_; the finally block
        // swaps them back and closes any screen for later tests.
        var inventory = opts.f_92092_.getKey();
        var drop = opts.keyDrop.getKey();
        opts.f_92092_.m_90848_(drop);
        opts.keyDrop.m_90848_(inventory);
        try {
            player.m_7998_(bedlam, true);
            // While riding, none of Q, left shift or E opens a screen or dismounts the player.
            keys(KEY_Q, KEY_LSHIFT, KEY_E);
            assertNull(mc.f_91080_);
            assertSame(bedlam, player.m_20202_());
            assertTrue(opts.keyDrop.m_90857_());
            player.m_8127_();
            // On foot, Q reaches its swapped binding and an InventoryScreen opens, so filtering
            // follows current bindings rather than fixed keys.
            keys(KEY_Q);
            assertInstanceOf(InventoryScreen.class, mc.f_91080_);
        } finally {
            opts.f_92092_.m_90848_(inventory);
            opts.keyDrop.m_90848_(drop);
            mc.m_91152_(null);
        }
    }

    @Test
    void queuedRiderSkippedOnceAndConsumed() {
        var other = rider("other", bedlam);
        // Drawing the Bedlam draws its rider too, 7 parts of 24 vertices; the rider's next own
        // draw is skipped once, and the one after is in full.
        assertEquals(7 * PART, draw(bedlam));
        assertEquals(0, draw(other));
        assertEquals(7 * PART, draw(other));
        draw(bedlam);
        mc.m_91118_(bedlam); // no player viewing: no skip
        assertEquals(7 * PART, draw(other));
        // The skip queued by the draw of bedlam above was used up even though nothing was skipped,
        // so with the player viewing again, other is drawn in full.
        mc.m_91118_(player);
        assertEquals(7 * PART, draw(other));
    }
}
