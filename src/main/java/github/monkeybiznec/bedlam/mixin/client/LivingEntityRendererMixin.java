package github.monkeybiznec.bedlam.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;

import github.monkeybiznec.bedlam.api.client.event.EntityRenderTransformEvent;
import github.monkeybiznec.bedlam.client.render.IEntityAlpha;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Gives every living renderer an alpha (1 until set) that the model is drawn with, and lets
 * listeners of EntityRenderTransformEvent replace the entity's rotations.
 */
@OnlyIn(Dist.CLIENT)
@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin<T extends LivingEntity, M extends EntityModel<T>> implements IEntityAlpha {

    @Shadow
    protected M f_115290_;

    @Unique
    private float sham$alpha = 1.0F;

    @Shadow
    protected abstract void m_7523_(T entity, PoseStack matrix, float ageInTicks, float rotationYaw, float partialTicks);

    @Override
    public float getAlpha() {
        return sham$alpha;
    }

    @Override
    public void setAlpha(float alpha) {
        sham$alpha = alpha;
    }

    /**
     * The model's alpha argument is multiplied by this renderer's alpha, so an invisible entity's
     * 0.15 still applies on top of it.
     */
    @ModifyArg(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/model/EntityModel;renderToBuffer(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIFFFF)V"
            ),
            index = 7
    )
    private float modifyModelAlpha(float alpha) {
        return alpha * sham$alpha;
    }

    /**
     * Posts the event where render applies the entity's rotations; a cancelled event skips them,
     * leaving the pose stack as the listeners left it.
     */
    @Redirect(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/entity/LivingEntityRenderer;setupRotations(Lnet/minecraft/world/entity/LivingEntity;Lcom/mojang/blaze3d/vertex/PoseStack;FFF)V"
            )
    )
    private void redirectSetupRotations(@NotNull LivingEntityRenderer<T, M> renderer, @NotNull T entity, @NotNull PoseStack matrix, float ageInTicks, float rotationYaw, float partialTicks) {
        if (!MinecraftForge.EVENT_BUS.post(new EntityRenderTransformEvent<>(entity, f_115290_, matrix))) {
            // render only ever calls this on itself, so the receiver is this renderer.
            m_7523_(entity, matrix, ageInTicks, rotationYaw, partialTicks);
        }
    }
}
