// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/** Around the drawing of a player; cancelling Pre skips it. */
public abstract class RenderPlayerEvent extends PlayerEvent {
    protected RenderPlayerEvent(Player player) {
        super(player);
    }

    @Cancelable
    public static class Pre extends RenderPlayerEvent {
        /**
         * Here the renderer, partial tick, pose stack, buffers and light are dropped, while Forge
         * keeps them with getters.
         */
        public Pre(Player player, PlayerRenderer renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
            super(player);
        }
    }

    public static class Post extends RenderPlayerEvent {
        public Post(Player player, PlayerRenderer renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
            super(player);
        }
    }
}
