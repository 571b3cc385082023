// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

/** Draws players; listeners of RenderPlayerEvent.Pre can cancel the draw. */
public class PlayerRenderer extends LivingEntityRenderer<Player, PlayerModel<Player>> {
    private static final ResourceLocation WIDE = new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
    private static final ResourceLocation SLIM = new ResourceLocation("minecraft", "textures/entity/player/slim/alex.png");
    private final boolean slim;

    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        // This stub adds no layers, while the game's PlayerRenderer adds armor, held items, cape
        // and others.
        super(context, new PlayerModel<>(context.m_174023_(slim ? EntityModelSet.PLAYER_SLIM : EntityModelSet.PLAYER), slim), 0.5F);
        this.slim = slim;
    }

    @Override
    public void m_7392_(Player player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        f_115290_.f_102808_.f_104207_ = f_115290_.f_102809_.f_104207_ = true; // head and hat show unless a listener hides them
        if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTick, poseStack, buffers, packedLight))) return;
        super.m_7392_(player, entityYaw, partialTick, poseStack, buffers, packedLight);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this, partialTick, poseStack, buffers, packedLight));
    }

    @Override
    public ResourceLocation m_5478_(Player player) {
        // The game returns each player's own skin; this stub gives every player the default wide
        // or slim skin.
        return slim ? SLIM : WIDE;
    }

    @Override
    protected void m_7546_(Player player, PoseStack poseStack, float partialTick) {
        poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
    }
}
