/*
 * Client Forge event handlers that change the camera, player rendering, input and HUD while the
 * local player's m_20202_() is a Bedlam, and show a title-screen notice when the mod is outdated.
 * They share static state in SClientProxy. onClientTick saves and restores the camera type in
 * prevPov. onRenderPlayerPre consumes renderedPlayers entries and posts a SkipRenderingEvent that
 * onSkipRendering answers. The version lookup runs on a background thread that fills info,
 * noticeShown and noticeStartTime, which onScreenRenderPost reads on later frames.
 */
package github.monkeybiznec.bedlam.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import github.monkeybiznec.bedlam.api.ModUtils;
import github.monkeybiznec.bedlam.api.client.event.EntityRenderTransformEvent;
import github.monkeybiznec.bedlam.api.client.event.PlayerPoseEvent;
import github.monkeybiznec.bedlam.api.client.event.SkipRenderingEvent;
import github.monkeybiznec.bedlam.api.client.render.RenderUtil;
import github.monkeybiznec.bedlam.api.io.IOUtils;
import github.monkeybiznec.bedlam.client.SClientProxy;
import github.monkeybiznec.bedlam.client.model.entity.BedlamModel;
import github.monkeybiznec.bedlam.client.render.entity.BedlamRenderer;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;

import java.awt.Color;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector4f;

@Mod.EventBusSubscriber(modid = "sham", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class SClientEvents {
    /**
     * Fetched once when the class loads and reused by every handler.
     */
    static final Minecraft mc = Minecraft.m_91087_();

    /**
     * Throws, so even reflective construction fails; every member is static.
     */
    private SClientEvents() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Cancels a player's render only when its UUID was in renderedPlayers and the
     * SkipRenderingEvent, posted with isFirstPerson false, says to skip. remove runs first, so the
     * UUID is cleared even when skipping is declined, and each entry serves a single check.
     */
    @SubscribeEvent
    public static void onRenderPlayerPre(RenderPlayerEvent.@NotNull Pre event) {
        Entity viewer = mc.f_91075_;
        if (viewer != null) {
            Player player = event.getEntity();
            if (player.m_20202_() instanceof Bedlam) {
                SkipRenderingEvent skipEvent = new SkipRenderingEvent(false, viewer);
                MinecraftForge.EVENT_BUS.post(skipEvent);
                if (SClientProxy.renderedPlayers.remove(player.m_20148_()) && skipEvent.shouldSkip) {
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * In first person, only the local player f_91074_ is skipped, and only while
     * m_92176_().m_90612_() holds; otherwise the skipped player is the one equal to m_91288_().
     * Non-player entities leave the event unchanged.
     */
    @SubscribeEvent
    public static void onSkipRendering(@NotNull SkipRenderingEvent event) {
        if (event.entity instanceof Player player) {
            if (event.isFirstPerson) {
                event.setShouldSkip(player == mc.f_91074_ && mc.f_91066_.m_92176_().m_90612_());
            } else event.setShouldSkip(player == mc.m_91288_());
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.@NotNull ClientTickEvent event) {
        // END phase only, so this runs once per tick, and only when not m_91104_() and m_91288_()
        // is the local player.
        if (mc.f_91074_ != null && !mc.m_91104_() && mc.m_91288_() == mc.f_91074_ && event.phase == TickEvent.Phase.END) {
            if (mc.f_91074_.m_20202_() instanceof Bedlam) {
                // Only the first tick records the camera type, so later ticks don't overwrite it
                // with the forced FIRST_PERSON.
                if (SClientProxy.prevPov == null) SClientProxy.prevPov = mc.f_91066_.m_92176_();
                mc.f_91066_.m_92157_(CameraType.FIRST_PERSON);
            } else if (SClientProxy.prevPov != null) {
                mc.f_91066_.m_92157_(SClientProxy.prevPov);
                // Clearing it lets the next Bedlam ride record a fresh value.
                SClientProxy.prevPov = null;
            }
        }
    }

    /**
     * HIGH priority sets these values before normal-priority handlers run, so those handlers see
     * them.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onViewportComputeCameraAngles(ViewportEvent.@NotNull ComputeCameraAngles event) {
        Camera cam = event.getCamera();
        if (mc.f_91074_ != null && mc.f_91074_.m_20202_() instanceof Bedlam bedlam) {
            // Does nothing unless RenderUtil finds a BedlamRenderer for this entity.
            RenderUtil.getRenderer(bedlam, BedlamRenderer.class).ifPresent(renderer -> {
                BedlamModel model = renderer.m_7200_();
                float partialTick = mc.getPartialTick();
                PoseStack matrix = new PoseStack();
                // Builds a world-space transform from the Bedlam's position and the renderer's
                // m_7523_ setup with interpolated values, then two 180-degree turns, then the
                // bedlam, body and cam parts in parent-to-child order.
                matrix.m_85837_(bedlam.m_20185_(), bedlam.m_20186_(), bedlam.m_20189_());
                matrix.m_85836_();
                renderer.m_7523_(bedlam, matrix, bedlam.f_19797_ + partialTick, Mth.m_14179_(partialTick, bedlam.f_19859_, bedlam.m_146908_()), partialTick);
                matrix.m_252781_(Axis.f_252529_.m_252977_(180.0F));
                matrix.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                for (ModelPart part : new ModelPart[]{model.bedlam, model.body, model.cam}) part.m_104299_(matrix);
                // Transforming the origin (0,0,0,1) yields the cam part's world position, which
                // becomes the camera position.
                Vector4f v = matrix.m_85850_().m_252922_().transform(new Vector4f(0.0F, 0.0F, 0.0F, 1.0F));
                matrix.m_85849_();
                cam.m_90584_(v.x, v.y, v.z);
                event.setYaw(bedlam.f_20883_);
                // Part rotations are radians, so they are converted; a body rotation of 0 gives
                // pitch 90 and roll 0.
                event.setPitch((float) Math.toDegrees(model.body.f_104203_) + 90.0F);
                event.setRoll((float) -Math.toDegrees(model.body.f_104205_));
            });
        }
    }

    /**
     * Cancels the hand render while the local player's m_20202_() is a Bedlam with a
     * BedlamRenderer.
     */
    @SubscribeEvent
    public static void onRenderHand(@NotNull RenderHandEvent event) {
        if (mc.f_91074_ != null && mc.f_91074_.m_20202_() instanceof Bedlam bedlam) {
            RenderUtil.getRenderer(bedlam, BedlamRenderer.class).ifPresent(renderer -> event.setCanceled(true));
        }
    }

    /**
     * Puts a player whose m_20202_() is a Bedlam into a fixed pose, then cancels the event.
     */
    @SubscribeEvent
    public static <T extends LivingEntity> void onPlayerPose(@NotNull PlayerPoseEvent<T> event) {
        if (event.entity instanceof Player player && player.m_20202_() instanceof Bedlam bedlam) {
            RenderUtil.getRenderer(bedlam, BedlamRenderer.class).ifPresent(renderer -> {
                if (mc.f_91066_.m_92176_().m_90612_()) {
                    for (ModelPart part : new ModelPart[]{event.model.f_102808_, event.model.f_102809_}) {
                        // Inside this branch the second term is always false, so these parts stay
                        // visible only on players other than the local one.
                        part.f_104207_ = player != mc.f_91074_ || !(player.m_20202_() instanceof Bedlam);
                    }
                }
                for (ModelPart part : new ModelPart[]{event.model.f_102811_, event.model.f_102812_}) part.f_104202_ = 0.0F;

                // Every body and head part gets all three rotations zeroed, so no earlier pose
                // carries over.
                event.bodyParts.forEach(part -> {
                    part.f_104203_ = 0.0F;
                    part.f_104204_ = 0.0F;
                    part.f_104205_ = 0.0F;
                });
                event.headParts.forEach(part -> {
                    part.f_104203_ = 0.0F;
                    part.f_104204_ = 0.0F;
                    part.f_104205_ = 0.0F;
                });
                event.setCanceled(true);
            });
        }
    }

    @SubscribeEvent
    public static <T extends LivingEntity> void onModelRotation(@NotNull EntityRenderTransformEvent<T> event) {
        if (event.entity instanceof Player player && player.m_20202_() instanceof Bedlam bedlam) {
            RenderUtil.getRenderer(bedlam, BedlamRenderer.class).ifPresent(renderer -> event.setCanceled(true));
        }
    }

    /**
     * Blocks interaction key presses and their hand swing while riding a Bedlam.
     */
    @SubscribeEvent
    public static void onInputInteractionKeyMappingTriggered(InputEvent.@NotNull InteractionKeyMappingTriggered event) {
        if (mc.f_91074_ != null && mc.f_91074_.m_20202_() instanceof Bedlam) {
            event.setCanceled(true);
            event.setSwingHand(false);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onRenderGuiOverlayPre(RenderGuiOverlayEvent.@NotNull Pre event) {
        if (mc.f_91074_ != null && mc.f_91074_.m_20202_() instanceof Bedlam) {
            // Runs on every overlay pre event while the local player's m_20202_() is a Bedlam,
            // passing an empty component each time.
            mc.f_91065_.m_93063_(Component.m_237119_(), false);
            // Only the MOUNT_HEALTH overlay is cancelled; the others still draw.
            if (event.getOverlay().id().equals(VanillaGuiOverlay.MOUNT_HEALTH.id())) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onRenderNameTag(@NotNull RenderNameTagEvent event) {
        if (event.getEntity() instanceof Player player && player.m_20202_() instanceof Bedlam) {
            // DENY suppresses the name tag for any player whose m_20202_() is a Bedlam.
            event.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public static void onScreenInitPost(ScreenEvent.Init.@NotNull Post event) {
        if (event.getScreen() instanceof TitleScreen) {
            // Each TitleScreen init starts a new thread, so the init does not wait for the version
            // lookup; onScreenRenderPost reads the results on later frames.
            new Thread(() -> {
                SClientProxy.info = IOUtils.getModrinthVersionInfo("the-sham", ModUtils.getVersion("sham"));
                // noticeShown is static, so only the first outdated result in a session stamps the
                // start time, and later title screens don't restart the window.
                if (SClientProxy.info.outdated() && !SClientProxy.noticeShown) {
                    SClientProxy.noticeStartTime = System.currentTimeMillis();
                    SClientProxy.noticeShown = true;
                }
            }).start();
        }
    }

    @SubscribeEvent
    public static void onScreenRenderPost(ScreenEvent.Render.@NotNull Post event) {
        GuiGraphics graphics = event.getGuiGraphics();
        if (event.getScreen() instanceof TitleScreen screen) {
            // info stays null until the lookup thread finishes, and noticeStartTime stays -1 until
            // the notice starts.
            if (SClientProxy.info != null && SClientProxy.info.outdated() && SClientProxy.noticeStartTime >= 0L && SClientProxy.noticeShown) {
                long elapsed = System.currentTimeMillis() - SClientProxy.noticeStartTime;
                // The notice lasts 10000 ms; if it started at t, a frame at t+10001 draws nothing.
                if (elapsed > 10000L) {
                    return;
                }
                String text = String.format("%s mod is outdated! latest: %s", ModUtils.getName("sham"), SClientProxy.info.latestVersion());
                Font font = screen.getMinecraft().f_91062_;
                int x = 10;
                int y = 20;
                PoseStack matrix = graphics.m_280168_();
                matrix.m_85836_();
                // Scales the text to 85% about its centre: move the pivot (x + width/2, y + 4.5)
                // to the origin, scale, then move back. With width 100 the pivot is (60, 24.5).
                matrix.m_252880_(x + (float) font.m_92895_(text) / 2.0F, y + 9.0F / 2.0F, 0.0F);
                matrix.m_85841_(0.85F, 0.85F, 0.85F);
                matrix.m_252880_(-x - (float) font.m_92895_(text) / 2.0F, -y - 9.0F / 2.0F, 0.0F);
                graphics.m_280056_(font, text, x, y, new Color(1.0F, 0.0F, 0.0F).getRGB(), true);
                matrix.m_85849_();
            }
        }

    }
}
