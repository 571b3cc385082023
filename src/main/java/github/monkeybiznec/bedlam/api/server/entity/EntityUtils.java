package github.monkeybiznec.bedlam.api.server.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EntityUtils {

    /**
     * Checks if the target entity is in front of the viewer entity within a given angle.
     *
     * @param viewer   the entity that is viewing the target
     * @param target   the entity that is being viewed
     * @param maxAngle the maximum angle (in radians) to consider the target as "in front"
     * @return true if the target is in front of the viewer, false otherwise
     */
    public static boolean isInFront(@NotNull LivingEntity viewer, @NotNull LivingEntity target, double maxAngle) {
        // acos returns NaN for inputs outside [-1, 1], and NaN < maxAngle is false, so such input
        // counts as not in front. Example: maxAngle π/4 accepts only results under 45 degrees.
        return Math.acos(viewer.m_20252_(1f).m_82526_(target.m_146892_().m_82546_(viewer.m_146892_()).m_82541_())) < maxAngle;
    }

    /**
     * Both absolute components are averaged against 0.03. Example: 0.04 and 0.01 average 0.025,
     * which counts as not moving.
     */
    private static boolean isMoving(@NotNull LivingEntity entity) {
        Vec3 delta = entity.m_20184_();
        return (float) (Math.abs(delta.f_82479_) + Math.abs(delta.f_82481_)) / 2.0F > 0.03F;
    }

    /**
     * Retrieves the current goal of the given mob.
     *
     * @param mob the mob whose current goal is to be retrieved
     * @return the current goal of the mob, or null if no goal is currently running
     */
    @Nullable
    public static Goal getCurrentGoal(@NotNull Mob mob) {
        // Only the first goal passing the filter is returned and any others are ignored. No match
        // gives null.
        return mob.f_21345_.m_148105_().stream()
            .filter(WrappedGoal::m_7620_)
            .map(wrapped -> wrapped.m_26015_())
            .findFirst()
            .orElse(null);
    }

    /**
     * Throwing here also blocks reflective construction.
     */
    private EntityUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
