// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

/** Draws one kind of entity; the base draws only the name tag. */
public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher f_114476_;
    private final Font font;
    protected float f_114477_;          // shadow radius
    protected float f_114478_ = 1.0F;   // shadow strength

    protected EntityRenderer(EntityRendererProvider.Context context) {
        this.f_114476_ = context.m_174022_();
        this.font = context.m_174028_();
    }

    public abstract ResourceLocation m_5478_(T entity);

    public Vec3 m_7860_(T entity, float partialTick) {
        return Vec3.f_82478_;
    }

    /** Posts the name tag event; draws the tag when allowed, or by default when the name shows. */
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        RenderNameTagEvent event = new RenderNameTagEvent(entity, entity.m_7755_(), this, poseStack, buffers, packedLight, partialTick);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() != Event.Result.DENY && (event.getResult() == Event.Result.ALLOW || m_6512_(entity))) {
            m_7649_(entity, event.getContent(), poseStack, buffers, packedLight);
        }
    }

    protected boolean m_6512_(T entity) {
        return entity.m_8077_();
    }

    /** The name above the entity, facing the camera, written as glyph quads. */
    protected void m_7649_(T entity, Component name, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, entity.m_20206_() + 0.5F, 0.0F);
        poseStack.m_252781_(f_114476_.cameraOrientation());
        poseStack.m_85841_(-0.025F, -0.025F, 0.025F);
        String text = name.getString();
        font.drawInBatch(text, -font.m_92895_(text) / 2.0F, 0.0F, 0xFFFFFFFF, poseStack.m_85850_().m_252922_(), buffers, packedLight);
        poseStack.m_85849_();
    }
}
