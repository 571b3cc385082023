/*
 * After every Mob tick, a mob that implements IAnimateable has its animator ticked with the
 * entity's f_19797_ value. Extending LivingEntity gives access to inherited fields such as
 * f_19797_, and the constructor exists only to satisfy the superclass.
 */
package github.monkeybiznec.bedlam.mixin.server;

import github.monkeybiznec.bedlam.api.server.anim.IAnimateable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Mob.class)
public abstract class MobMixin extends LivingEntity {

    protected MobMixin(@NotNull EntityType<? extends LivingEntity> entityType, @NotNull Level levelIn) {
        super(entityType, levelIn);
    }

    @Inject(
            method = "tick",
            at = @At("TAIL")
    )
    public void tick(@NotNull CallbackInfo ci) {
        if (this.s_getSelf() instanceof IAnimateable<?> animable) {
            animable.getAnimator().tick(this.f_19797_);
        }
    }

    @Unique
    @NotNull
    private Mob s_getSelf() {
        // The double cast lets the instanceof check test the runtime Mob rather than the mixin
        // class.
        return ((Mob)(Object)this);
    }
}
