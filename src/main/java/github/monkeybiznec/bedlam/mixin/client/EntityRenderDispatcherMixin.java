/*
 * Client-side mixin into EntityRenderDispatcher. For a Bedlam, a HEAD injection into renderShadow
 * draws a ShadowRenderer shadow instead of the vanilla one, with an alpha derived from two of the
 * Bedlam's values and reduced further once m_21224_() is true. For a player whose m_20202_() is a
 * Bedlam, two redirects in render skip both the hitbox and the shadow, and every other entity is
 * forwarded to the shadowed originals.
 */
package github.monkeybiznec.bedlam.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import github.monkeybiznec.bedlam.client.render.ShadowRenderer;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin(EntityRenderDispatcher.class)
public abstract class EntityRenderDispatcherMixin {

    /**
     * Shadow stubs: the empty bodies never run, because Mixin binds them to the target's private
     * static methods with the same signatures.
     */
    @Shadow
    private static void m_114441_(@NotNull PoseStack matrix, @NotNull VertexConsumer buffer, @NotNull Entity entity, float partialTicks) { }

    @Shadow
    private static void m_114457_(@NotNull PoseStack matrix, @NotNull MultiBufferSource buffer, @NotNull Entity entity, float weight, float partialTicks, @NotNull LevelReader level, float size) { }

    /**
     * The target's render type, used to fetch the vertex buffer that the Bedlam shadow is drawn
     * into.
     */
    @Shadow
    @Final
    private static RenderType f_114361_;

    @Inject(
            method = "renderShadow",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void onRenderShadow(@NotNull PoseStack matrix, @NotNull MultiBufferSource buffer, @NotNull Entity entity, float weight, float partialTicks, @NotNull LevelReader level, float size, @NotNull CallbackInfo ci) {
        if (entity instanceof Bedlam bedlam) {
            // With r = m_21223_() / m_21233_(), alpha = 1 - 0.5 * (1 - r): r = 1 gives 1.0, r =
            // 0.5 gives 0.75 and r = 0 gives 0.5.
            float alpha = 1.0F - 0.5F * (1.0F - bedlam.m_21223_() / bedlam.m_21233_());
            if (bedlam.m_21224_()) {
                // The quotient (f_20919_ + partialTicks) / 20 is 0.5 at f_20919_ = 10 with
                // partialTicks 0. It goes to Mth.m_14036_ with bounds 0 and 1, and alpha is
                // multiplied by one minus that result.
                alpha *= 1.0F - Mth.m_14036_((bedlam.f_20919_ + partialTicks) / 20.0F, 0.0F, 1.0F);
            }
            ShadowRenderer.renderShadow(matrix, buffer.m_6299_(f_114361_), bedlam, weight, partialTicks, level, size, alpha);
            // Cancelling keeps the vanilla shadow from also being drawn for the Bedlam.
            ci.cancel();
        }
    }

    @Redirect(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/entity/EntityRenderDispatcher;renderHitbox(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/mojang/blaze3d/vertex/VertexConsumer;Lnet/minecraft/world/entity/Entity;F)V"
            )
    )
    private void redirectRenderHitbox(@NotNull PoseStack matrix, @NotNull VertexConsumer buffer, @NotNull Entity entity, float partialTicks) {
        // Returning here skips the hitbox only, and the rest of render carries on as usual.
        if (entity instanceof Player player && player.m_20202_() instanceof Bedlam) return;
        m_114441_(matrix, buffer, entity, partialTicks);
    }

    @Redirect(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/entity/EntityRenderDispatcher;renderShadow(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;Lnet/minecraft/world/entity/Entity;FFLnet/minecraft/world/level/LevelReader;F)V"
            )
    )
    private void redirectRenderShadow(@NotNull PoseStack matrix, @NotNull MultiBufferSource buffer, @NotNull Entity entity, float weight, float partialTicks, @NotNull LevelReader level, float size) {
        if (entity instanceof Player player && player.m_20202_() instanceof Bedlam) return;
        // Forwarding to the real renderShadow means the HEAD injection above still handles Bedlam
        // entities on this path.
        m_114457_(matrix, buffer, entity, weight, partialTicks, level, size);
    }
}
