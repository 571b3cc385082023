/*
 * Animation state that adds a supplier for its client animation definition, the entity it belongs
 * to and a no-blend-at-end flag. BaseAnimation drives it by starting it from the entity's tick
 * count, stopping it, or calling reset when no animator is attached.
 */
package github.monkeybiznec.bedlam.api.server.anim;

import java.util.function.Supplier;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AnimData extends AnimationState {
    private final Supplier<Object> clientAnimSupplier;
    /**
     * Null until BaseAnimation.attachAnimator copies the animator's entity here.
     */
    @Nullable
    private LivingEntity entity;
    private boolean noBlendAtEnd = false;

    @OnlyIn(Dist.CLIENT)
    @NotNull
    public AnimationDefinition getDefinition() {
        // Throws ClassCastException if the supplier yields anything other than an
        // AnimationDefinition.
        return (AnimationDefinition) clientAnimSupplier.get();
    }

    /**
     * Resets the accumulated time and the last time values to their default state of 0.
     */
    public void reset() {
        // Only these two time fields are written; the rest of the inherited state is left as it
        // was.
        f_216971_ = 0;
        f_216970_ = 0;
    }

    @Override
    public String toString() {
        // Prints the supplier itself rather than calling it, so no client-only definition is
        // touched.
        return "AnimData(clientAnimSupplier=" + clientAnimSupplier + ", entity=" + entity + ", noBlendAtEnd=" + isNoBlendAtEnd() + ")";
    }

    public AnimData(Supplier<Object> clientAnimSupplier) {
        this.clientAnimSupplier = clientAnimSupplier;
    }

    public void setEntity(@Nullable LivingEntity entity) {
        this.entity = entity;
    }

    public void setNoBlendAtEnd(boolean noBlendAtEnd) {
        this.noBlendAtEnd = noBlendAtEnd;
    }

    public boolean isNoBlendAtEnd() {
        return this.noBlendAtEnd;
    }
}
