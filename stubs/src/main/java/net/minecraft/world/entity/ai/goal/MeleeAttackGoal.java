// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.Path;

/** Chases the mob's target along a path and attacks it when in reach, with a cooldown between hits. */
public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    @Nullable private Path path;
    private double pathedTargetX, pathedTargetY, pathedTargetZ;
    private int ticksUntilNextPathRecalculation;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /**
     * The full check and path build run on each call here; Minecraft runs them at most once per 20
     * game ticks.
     */
    @Override
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        this.path = f_25540_.m_21573_().m_6570_(target, 0);
        if (this.path != null) return true;
        return m_6639_(target) >= f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        if (!followingTargetEvenIfNotSeen) return !f_25540_.m_21573_().m_26571_();
        // Minecraft also stops when the target stands outside the mob's home restriction; this
        // stub does not check that.
        return !(target instanceof Player player) || !player.m_5833_() && !player.m_7500_();
    }

    @Override
    public void m_8056_() {
        // Minecraft also marks the mob aggressive here and clears that in m_8041_; this stub does
        // neither.
        f_25540_.m_21573_().m_26536_(this.path, this.speedModifier);
        this.ticksUntilNextPathRecalculation = 0;
        this.ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target instanceof Player player && (player.m_5833_() || player.m_7500_())) f_25540_.m_6710_(null);
        f_25540_.m_21573_().m_26573_();
    }

    @Override public boolean m_183429_() { return true; }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null) return;
        f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
        double dist = f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        this.ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);
        if ((followingTargetEvenIfNotSeen || f_25540_.m_142582_(target)) && ticksUntilNextPathRecalculation <= 0
                && (pathedTargetX == 0.0 && pathedTargetY == 0.0 && pathedTargetZ == 0.0
                    || target.m_20275_(pathedTargetX, pathedTargetY, pathedTargetZ) >= 1.0 || f_25540_.m_217043_().m_188501_() < 0.05F)) {
            this.pathedTargetX = target.m_20185_();
            this.pathedTargetY = target.m_20186_();
            this.pathedTargetZ = target.m_20189_();
            this.ticksUntilNextPathRecalculation = 4 + f_25540_.m_217043_().m_188503_(7);
            if (dist > 1024.0) ticksUntilNextPathRecalculation += 10;
            else if (dist > 256.0) ticksUntilNextPathRecalculation += 5;
            if (!f_25540_.m_21573_().m_5624_(target, speedModifier)) ticksUntilNextPathRecalculation += 15;
            ticksUntilNextPathRecalculation = m_183277_(ticksUntilNextPathRecalculation);
        }
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        m_6739_(target, dist);
    }

    protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
        if (distToEnemySqr <= m_6639_(enemy) && m_25564_()) {
            m_25563_();
            // No arm swing before the hit here, unlike Minecraft.
            f_25540_.m_7327_(enemy);
        }
    }

    protected boolean m_25564_() { return this.ticksUntilNextAttack <= 0; }
    protected void m_25563_() { this.ticksUntilNextAttack = m_25566_(); }
    protected int m_25566_() { return m_183277_(20); }

    protected double m_6639_(LivingEntity enemy) {
        return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + enemy.m_20205_();
    }
}
