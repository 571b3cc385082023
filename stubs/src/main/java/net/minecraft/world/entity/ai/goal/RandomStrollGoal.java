// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/** Now and then walks to a random reachable spot nearby (the one the mob values most of a few tries). */
public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected double f_25726_, f_25727_, f_25728_;
    protected final double f_25729_;
    protected int f_25730_;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) { this(mob, speedModifier, 120); }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.f_25725_ = mob;
        this.f_25729_ = speedModifier;
        this.f_25730_ = interval;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Passengers are refused only here; Minecraft instead also stops once the mob's no-action
        // counter reaches 100.
        if (f_25725_.m_20160_() || f_25725_.m_20159_()) return false;
        if (f_25725_.m_217043_().m_188503_(m_186073_(f_25730_)) != 0) return false;
        Vec3 pos = m_7037_();
        if (pos == null) return false;
        this.f_25726_ = pos.f_82479_;
        this.f_25727_ = pos.f_82480_;
        this.f_25728_ = pos.f_82481_;
        return true;
    }

    @Nullable
    protected Vec3 m_7037_() {
        BlockPos origin = f_25725_.m_20183_();
        BlockPos best = null;
        float bestValue = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 10; i++) {
            BlockPos pos = origin.m_7918_(f_25725_.m_217043_().m_188503_(21) - 10, f_25725_.m_217043_().m_188503_(15) - 7, f_25725_.m_217043_().m_188503_(21) - 10);
            // Minecraft plans no path here; it keeps in-limit, in-restriction, stable spots
            // without pathfinding malus.
            if (f_25725_.m_21573_().m_7864_(pos, 0) == null) continue;
            float value = f_25725_.m_21692_(pos);
            if (value > bestValue) {
                bestValue = value;
                best = pos;
            }
        }
        return best == null ? null : new Vec3(best.m_123341_() + 0.5, best.m_123342_(), best.m_123343_() + 0.5);
    }

    @Override public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_() && !f_25725_.m_20160_(); }

    @Override public void m_8056_() { f_25725_.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, f_25729_); }

    @Override
    public void m_8041_() {
        f_25725_.m_21573_().m_26573_();
        super.m_8041_();
    }
}
