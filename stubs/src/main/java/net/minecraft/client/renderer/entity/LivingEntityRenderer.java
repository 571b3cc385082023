// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;

/** Draws a living entity: rotations, scale, the posed model, then its layers, then the name tag. */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return f_115291_.add(layer);
    }

    public M m_7200_() {
        return f_115290_;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        poseStack.m_85836_();
        boolean riding = entity.m_20159_();
        f_115290_.f_102609_ = riding;
        f_115290_.f_102610_ = entity.m_6162_();
        float bodyRot = Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_);
        float headRot = Mth.m_14189_(partialTick, entity.f_20886_, entity.f_20885_);
        float netHeadYaw = headRot - bodyRot;
        float headPitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
        float ageInTicks = entity.f_19797_ + partialTick;
        m_7523_(entity, poseStack, ageInTicks, bodyRot, partialTick);
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        m_7546_(entity, poseStack, partialTick);
        poseStack.m_252880_(0.0F, -1.501F, 0.0F);
        float limbSwingAmount = 0.0F, limbSwing = 0.0F;
        if (!riding && entity.m_6084_()) {
            limbSwingAmount = Math.min(entity.f_267362_.m_267711_(partialTick), 1.0F);
            limbSwing = entity.f_267362_.m_267590_(partialTick);
            if (entity.m_6162_()) limbSwing *= 3.0F;
        }
        f_115290_.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
        f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // The stand-in world has no invisibility or glowing: every entity is drawn plainly visible.
        RenderType type = m_7225_(entity, true, false, false);
        if (type != null) {
            VertexConsumer consumer = buffers.m_6299_(type);
            int overlay = OverlayTexture.m_118093_(0, OverlayTexture.m_118096_(entity.f_20916_ > 0 || entity.f_20919_ > 0));
            f_115290_.m_7695_(poseStack, consumer, packedLight, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        if (!entity.m_5833_()) {
            for (RenderLayer<T, M> layer : f_115291_) {
                layer.m_6494_(poseStack, buffers, packedLight, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
            }
        }
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffers, packedLight);
    }

    /** The model's type for the texture; only the visible case occurs here. */
    protected RenderType m_7225_(T entity, boolean visible, boolean translucent, boolean glowing) {
        return f_115290_.m_103119_(m_5478_(entity));
    }

    /** Shaking from freezing; nothing freezes in the stand-in world. */
    protected boolean m_5936_(T entity) {
        return false;
    }

    /** Turns the body to its yaw (shaking when frozen) and tips it over while dying. */
    protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        if (m_5936_(entity)) rotationYaw += (float) (Math.cos(entity.f_19797_ * 3.25) * Math.PI * 0.4F);
        if (!entity.m_20089_().equals(Pose.SLEEPING)) poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - rotationYaw));
        if (entity.f_20919_ > 0) {
            float f = (entity.f_20919_ + partialTick - 1.0F) / 20.0F * 1.6F;
            f = Math.min((float) Math.sqrt(f), 1.0F);
            poseStack.m_252781_(Axis.f_252403_.m_252977_(f * m_6441_(entity)));
        }
    }

    protected float m_6441_(T entity) {
        return 90.0F;
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
    }

    /** Names of players other than the camera entity, and custom names, show. */
    @Override
    protected boolean m_6512_(T entity) {
        Minecraft mc = Minecraft.m_91087_();
        if (entity == mc.m_91288_()) return false;
        return entity instanceof Player || entity.m_8077_();
    }
}
