// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/** Keeps a target while it is alive, attackable, within follow range and (if required) seen. */
public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected final boolean f_26136_;
    @Nullable protected LivingEntity f_26137_;
    private int unseenTicks;
    protected int f_26138_ = 60;

    public TargetGoal(Mob mob, boolean mustSee) {
        this.f_26135_ = mob;
        this.f_26136_ = mustSee;
    }

    protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        if (target == null) target = f_26137_;
        // Unlike Minecraft, this stub skips the check that the mob and the target are not on the
        // same team.
        if (target == null || !f_26135_.m_6779_(target)) return false;
        double range = m_7623_();
        if (f_26135_.m_20280_(target) > range * range) return false;
        if (f_26136_) {
            if (f_26135_.m_142582_(target)) unseenTicks = 0;
            else if (++unseenTicks > m_186073_(f_26138_)) return false;
        }
        f_26135_.m_6710_(target);
        // Minecraft returns true here after setting the target.
        return f_26135_.m_5448_() == target;
    }

    @Override
    public void m_8056_() { this.unseenTicks = 0; }

    @Override
    public void m_8041_() {
        f_26135_.m_6710_(null);
        this.f_26137_ = null;
    }

    protected boolean m_26150_(@Nullable LivingEntity target) {
        if (target == null || target == f_26135_ || !target.m_6084_() || !f_26135_.m_6779_(target)) return false;
        if (target instanceof Player player && (player.m_5833_() || player.m_7500_())) return false;
        return !f_26136_ || f_26135_.m_142582_(target);
    }
}
