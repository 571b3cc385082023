/*
 * Draws the Bedlam mob, making it more transparent as its health ratio drops and, while m_21224_
 * holds, making it swell and fade out. Its texture is chosen by first looking up a named skin,
 * then by its dye color. A layer added in the constructor draws each Player returned by the mob's
 * m_20197_ inside the model, using that player's own renderer. While that player is drawn, its
 * UUID is taken out of SClientProxy.renderedPlayers, and it is added back afterwards.
 */
package github.monkeybiznec.bedlam.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import github.monkeybiznec.bedlam.Sham;
import github.monkeybiznec.bedlam.api.client.event.SkipRenderingEvent;
import github.monkeybiznec.bedlam.api.client.render.RenderUtil;
import github.monkeybiznec.bedlam.api.math.interpolation.Interpolation;
import github.monkeybiznec.bedlam.client.SClientProxy;
import github.monkeybiznec.bedlam.client.model.SLayers;
import github.monkeybiznec.bedlam.client.model.entity.BedlamModel;
import github.monkeybiznec.bedlam.client.render.IEntityAlpha;
import github.monkeybiznec.bedlam.client.render.SRenderTypes;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;

import java.util.UUID;

import net.minecraft.CrashReport;
import net.minecraft.ReportedException;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
public class BedlamRenderer extends MobRenderer<Bedlam, BedlamModel> {
    private final ResourceLocation DEFAULT_BEDLAM_TEXTURE_LOCATION = Sham.RESOURCE.entity("bedlam/bedlam_white");
    /**
     * Indexed by each color's m_41060_, with texture path "bedlam/bedlam_" plus m_41065_. It is
     * filled once per renderer instance because the field is not static.
     */
    private final ResourceLocation[] BEDLAM_COLOR_LOCATION_CACHE = Util.m_137469_(new ResourceLocation[DyeColor.values().length], array -> {
        for (DyeColor color : DyeColor.values()) {
            array[color.m_41060_()] = Sham.RESOURCE.entity("bedlam/bedlam_" + color.m_41065_());
        }
    });

    public BedlamRenderer(EntityRendererProvider.@NotNull Context pContext) {
        // 0.6F is the third MobRenderer argument, the shadow radius.
        super(pContext, new BedlamModel(pContext.m_174023_(SLayers.BEDLAM_LAYER)), 0.6F);
        this.m_115326_(new RenderLayer<>(this) {
            public void m_6494_(@NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, @NotNull Bedlam pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
                for (Entity entity : pLivingEntity.m_20197_()) {
                    if (entity instanceof Player player) {
                        UUID uuid = player.m_20148_();
                        // The UUID is absent from renderedPlayers while this layer draws the
                        // player and is re-added afterwards at 135.
                        SClientProxy.renderedPlayers.remove(uuid);
                        // The unchecked cast relies on the dispatcher returning a
                        // LivingEntityRenderer for players.
                        LivingEntityRenderer<? super Player, ?> renderer = (LivingEntityRenderer<? super Player, ?>) RenderUtil.DISPATCHER.m_114382_(player);
                        try {
                            BedlamModel model = m_117386_();
                            // Balanced by m_85849_ at the end of the try, so the transforms below
                            // reach only this player's draw.
                            pPoseStack.m_85836_();
                            // Applied in nesting order root, bedlam, body, so the player follows
                            // the body part's pose.
                            for (ModelPart part : new ModelPart[]{model.root, model.bedlam, model.body}) {
                                part.m_104299_(pPoseStack);
                            }
                            // Turns the player 180 degrees about Axis.f_252393_, then shifts it by
                            // (0, -0.5, -0.15) into place.
                            pPoseStack.m_252781_(Axis.f_252393_.m_252961_((float) Math.toRadians(180)));
                            pPoseStack.m_252880_(0, -0.5f, -0.15f);
                            SkipRenderingEvent event = new SkipRenderingEvent(true, player);
                            MinecraftForge.EVENT_BUS.post(event);
                            // Draws when no listener left shouldSkip true, and always for the
                            // f_91074_ player of m_91087_(). The entity yaw is passed as 0.
                            if (!event.shouldSkip || player == Minecraft.m_91087_().f_91074_) {
                                renderer.m_7392_(player, 0.0f, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
                            }
                            pPoseStack.m_85849_();
                        } catch (Throwable throwable) {
                            // Any failure while drawing a player becomes a crash report.
                            throw new ReportedException(CrashReport.m_127521_(throwable, "Error rendering entity"));
                        }
                        SClientProxy.renderedPlayers.add(uuid);
                    }
                }
            }
        });
    }

    public void m_7392_(@NotNull Bedlam bedlam, float pEntityYaw, float pPartialTicks, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        // Health ratio m_21223_ / m_21233_, eased by SMOOTH between 0 and 1.
        float smoothedHealth = Interpolation.SMOOTH.interpolate(0, 1, bedlam.m_21223_() / bedlam.m_21233_());
        // Maps smoothedHealth into 0.5..1. For example, 0 gives 0.5, 0.6 gives 0.8, and 1
        // gives 1.
        float alpha = 1 - 0.5f * (1 - smoothedHealth);

        if (bedlam.m_21224_()) {
            // Takes 20 ticks to reach full progress. For example, f_20919_ 10 with partial 0.5
            // gives 0.525, and from tick 20 on the value is clamped to 1.
            float deathProgress = Mth.m_14036_((bedlam.f_20919_ + pPartialTicks) / 20.0f , 0.0F, 1.0F);
            // At full progress the mob is 1.4 times wider on x and z and 1.5 times taller.
            pPoseStack.m_85841_(
                    Interpolation.SMOOTH.interpolate(1, 1.4f, deathProgress),
                    Interpolation.SMOOTH.interpolate(1, 1.5f, deathProgress),
                    Interpolation.SMOOTH.interpolate(1, 1.4f, deathProgress)
            );
            // At full progress the fade factor is 0, so alpha becomes 0 whatever the health.
            alpha *= Interpolation.SMOOTH.interpolate(1, 0, deathProgress);
        }
        ((IEntityAlpha) this).setAlpha(alpha);
        super.m_7392_(bedlam, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    protected float m_6441_(@NotNull Bedlam bedlam) {
        // Returns 0 for every Bedlam.
        return 0;
    }

    @Override
    public void m_7523_(@NotNull Bedlam bedlam, @NotNull PoseStack pMatrixStack, float pAgeInTicks, float pRotationYaw, float pPartialTicks) {
        super.m_7523_(bedlam, pMatrixStack, pAgeInTicks, pRotationYaw, pPartialTicks);
    }

    protected boolean m_5936_(@NotNull Bedlam bedlam) {
        // Also true whenever f_20916_ is above 0.
        return super.m_5936_(bedlam) || bedlam.f_20916_ > 0;
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Bedlam entity) {
        // A name with no matching skin falls through to the color texture.
        if (entity.m_8077_()) {
            BedlamSkins skin = BedlamSkins.getByMobName(entity.m_7770_().getString());
            if (skin != null) {
                return skin.getLoc();
            }
        }
        DyeColor color = entity.getColor();
        // A color id past the end of the array falls back to the white texture.
        return color.m_41060_() < BEDLAM_COLOR_LOCATION_CACHE.length ? BEDLAM_COLOR_LOCATION_CACHE[color.m_41060_()] : DEFAULT_BEDLAM_TEXTURE_LOCATION;
    }


    @Override
    protected @Nullable RenderType m_7225_(@NotNull Bedlam bedlam, boolean visible, boolean translucent, boolean glowing) {
        // The visible, translucent and glowing flags are ignored; the type depends only on the
        // texture.
        return SRenderTypes.m_110470_(m_5478_(bedlam));
    }

}
