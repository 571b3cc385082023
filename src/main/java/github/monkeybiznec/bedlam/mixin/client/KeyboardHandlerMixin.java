/*
 * Client-side mixin that cancels keyPress at its start when the local player's m_20202_() is a
 * Bedlam and the key matches either of two option key bindings.
 */
package github.monkeybiznec.bedlam.mixin.client;

import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin(KeyboardHandler.class)
public class KeyboardHandlerMixin {

    @Shadow
    @Final
    private Minecraft f_90867_;

    @Inject(
            method = "keyPress",
            at = @At("HEAD"),
            cancellable = true
    )
    public void onKeyPress(
            long windowPointer,
            int key,
            int scanCode,
            int action,
            int modifiers,
            @NotNull CallbackInfo ci
    ) {
        // The player field is null-checked first, so key presses made while no player is present
        // pass through untouched.
        Player player = f_90867_.f_91074_;
        if (player != null && player.m_20202_() instanceof Bedlam) {
            // Bindings are read from the options on every press, so a rebinding takes effect at
            // once. A matching key is cancelled whatever its action value, and keyPress does none
            // of its other work for it.
            if (key == f_90867_.f_91066_.f_92092_.getKey().m_84873_()
                    || key == f_90867_.f_91066_.f_92090_.getKey().m_84873_()
            ) {
                ci.cancel();
            }
        }
    }
}
