// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

/** Sets up the camera for a frame, draws the level's entities and the first-person hand. */
public class GameRenderer {
    private static final ShaderInstance POSITION = new ShaderInstance("position");
    private static final ShaderInstance POSITION_COLOR = new ShaderInstance("position_color");
    private static final ShaderInstance POSITION_COLOR_TEX = new ShaderInstance("position_color_tex");
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
    private static final ShaderInstance POSITION_TEX_COLOR = new ShaderInstance("position_tex_color");

    private final Minecraft minecraft;
    private final Camera mainCamera = new Camera();
    private float roll;
    private boolean handRendered;

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public static ShaderInstance m_172808_() { return POSITION; }
    public static ShaderInstance m_172811_() { return POSITION_COLOR; }
    public static ShaderInstance m_172814_() { return POSITION_COLOR_TEX; }
    public static ShaderInstance m_172817_() { return POSITION_TEX; }
    public static ShaderInstance m_172820_() { return POSITION_TEX_COLOR; }

    public Camera m_109153_() {
        return mainCamera;
    }

    /** The roll the last camera setup asked for, in degrees. */
    public float cameraRoll() {
        return roll;
    }

    /** Whether the first-person hand was drawn in the last frame. */
    public boolean handRendered() {
        return handRendered;
    }

    /**
     * One frame of the level: the camera follows the camera entity, listeners may change its angles
     * (and position), then every entity of the client level except the camera entity in first person
     * is drawn, then the hand.
     */
    public void m_109089_(float partialTick, long finishNanos, PoseStack poseStack) {
        ClientLevel level = minecraft.f_91073_;
        Entity viewer = minecraft.m_91288_();
        if (level == null || viewer == null) return;
        boolean detached = !minecraft.f_91066_.m_92176_().m_90612_();
        mainCamera.m_90575_(level, viewer, detached, minecraft.f_91066_.m_92176_().m_90613_(), partialTick);
        minecraft.m_91290_().m_114408_(level, mainCamera, null);
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(this, mainCamera, partialTick, mainCamera.m_90590_(), mainCamera.m_90589_(), 0.0F);
        MinecraftForge.EVENT_BUS.post(angles);
        mainCamera.setAnglesInternal(angles.getYaw(), angles.getPitch());
        roll = angles.getRoll();

        MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
        PoseStack world = new PoseStack();
        world.m_252781_(com.mojang.math.Axis.f_252403_.m_252977_(roll));
        world.m_252781_(com.mojang.math.Axis.f_252529_.m_252977_(mainCamera.m_90589_()));
        world.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(mainCamera.m_90590_() + 180.0F));
        var cam = mainCamera.m_90583_();
        for (Entity entity : level.m_104735_()) {
            if (entity == viewer && !detached) continue;
            double x = Mth.m_14139_(partialTick, entity.f_19790_, entity.m_20185_()) - cam.f_82479_;
            double y = Mth.m_14139_(partialTick, entity.f_19791_, entity.m_20186_()) - cam.f_82480_;
            double z = Mth.m_14139_(partialTick, entity.f_19792_, entity.m_20189_()) - cam.f_82481_;
            float yaw = Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_());
            minecraft.m_91290_().m_114384_(entity, x, y, z, yaw, partialTick, world, buffers, LightTexture.f_173040_);
        }
        m_109120_(poseStack, mainCamera, partialTick);
        buffers.m_109911_();
    }

    /** The first-person hand: drawn only in first person and when no listener cancels it. */
    public void m_109120_(PoseStack poseStack, Camera camera, float partialTick) {
        handRendered = false;
        if (!minecraft.f_91066_.m_92176_().m_90612_() || minecraft.f_91074_ == null) return;
        ItemStack stack = minecraft.f_91074_.m_21120_(InteractionHand.MAIN_HAND);
        RenderHandEvent event = new RenderHandEvent(InteractionHand.MAIN_HAND, poseStack, minecraft.m_91269_().m_110104_(), LightTexture.f_173040_, partialTick, camera.m_90589_(), 0.0F, 0.0F, stack);
        if (!MinecraftForge.EVENT_BUS.post(event)) handRendered = true;
    }
}
