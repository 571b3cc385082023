/*
 * Drives a mob toward a nearby block it treats as a light source, then calls its onReachedLight
 * hook once the mob is close and facing the block. m_8036_ searches around the mob for a block
 * that passes the mob's ILightDestroyer checks and that the navigator can path to, and stores it
 * in targetPos. m_8056_ then starts navigation to the block's centre. Each m_8037_ call with a
 * target either re-issues movement when the mob stalls, or stops, turns and fires the hook once in
 * range. m_8045_ keeps the goal alive while the block stays non-air and destroyable, and m_8041_
 * clears the target and the path.
 */
package github.monkeybiznec.bedlam.server.entity.ai.goal;

import java.util.EnumSet;
import java.util.Optional;
import java.util.function.BiPredicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.NotNull;

/**
 * T must be both a Mob and its own ILightDestroyer, so the radius and the hooks come straight from
 * the mob.
 */
public final class DestroyLightSourcesGoal<T extends Mob & ILightDestroyer<T>> extends Goal {
    private final T mob;
    private final float speed;
    /**
     * Re-read from getLightSearch on each search that gets past the cooldown.
     */
    private int radius;
    private final boolean mustSee;
    /**
     * Counts m_8037_ calls while the mob is out of range; movement is rechecked on every 20th
     * call.
     */
    private int recalcTicks;
    /**
     * Counts consecutive rechecks that found m_26571_ true; on the third such recheck the path is
     * re-issued.
     */
    private int stuckTime = 0;
    /**
     * A search runs only once the pre-decremented value is 0 or less, so the initial 0 searches at
     * once.
     */
    private int searchCooldown = 0;
    @Nullable
    private BlockPos targetPos = null;
    /**
     * Requires the mob's isLightSource to accept the state and the state's m_60791_ value to be
     * positive; pos is not used.
     */
    private final BiPredicate<BlockState, BlockPos> lightSource = new BiPredicate<>() {
        @Override
        public boolean test(final @NotNull BlockState state, final @NotNull BlockPos pos) {
            return DestroyLightSourcesGoal.this.mob.isLightSource(state) && state.m_60791_() > 0;
        }
    };

    @Override
    public boolean m_8036_() {
        // These checks run before the cooldown, so while either one denies the mob, the cooldown
        // is not counted down.
        if (!this.mob.f_19853_.m_46469_().m_46207_(GameRules.f_46132_)) return false;
        if (!ForgeEventFactory.getMobGriefingEvent(this.mob.f_19853_, this.mob)) return false;

        // These are the same three checks that m_8045_ makes.
        if (this.mob.m_20160_() || this.mob.m_21188_() != null || this.mob.m_5448_() != null) return false;
        // Example: a cooldown of 3 returns false on two calls (3→2, 2→1) and searches on the third
        // (1→0).
        if (--this.searchCooldown > 0) return false;
        this.radius = this.mob.getLightSearch();

        // Takes the first position found around the mob with reach radius and 3, casting a ray
        // from the eyes to the candidate's centre for each candidate checked.
        final Optional<BlockPos> light = BlockPos.m_121930_(this.mob.m_20183_(), radius, 3, pos -> {
            final Vec3 eyePos = this.mob.m_20299_(1.0F);
            final BlockHitResult result = this.mob.f_19853_.m_45547_(new ClipContext(eyePos, Vec3.m_82512_(pos), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this.mob));
            // With mustSee, a hit on some other block counts as blocked; a miss, or a hit on the
            // candidate itself, passes.
            if (this.mustSee && result.m_6662_() == HitResult.Type.BLOCK && !result.m_82425_().equals(pos)) return false;
            final BlockState state = this.mob.f_19853_.m_8055_(pos);
            if (state.m_60795_()) return false;
            return this.lightSource.test(state, pos) && this.mob.canDestroyLight(state, pos, this.mob.f_19853_);
        });

        if (light.isPresent()) {
            this.targetPos = light.get();
            // A target the navigator cannot build a path to is dropped, and searching pauses for
            // m_183277_(15).
            if (this.mob.m_21573_().m_7864_(this.targetPos, 0) == null) {
                this.targetPos = null;
                this.searchCooldown = m_183277_(15);
                return false;
            }
            return true;
        }
        // No match: the wait is 10 plus a random m_188503_(20) term, passed through m_183277_.
        this.searchCooldown = m_183277_(10 + this.mob.f_19853_.f_46441_.m_188503_(20));
        return false;
    }

    @Override
    public void m_8056_() {
        // Clears stuck counters left from an earlier run before heading for the block centre (x
        // and z offset by 0.5).
        this.resetCalc();
        if (this.targetPos != null)
            this.mob.m_21573_().m_26519_(this.targetPos.m_123341_() + 0.5F, this.targetPos.m_123342_(), this.targetPos.m_123343_() + 0.5F, this.speed);
    }

    @Override
    public void m_8037_() {
        if (this.targetPos == null) return;
        final PathNavigation navigation = this.mob.m_21573_();

        // Beyond 2.4 of the target the mob only travels, and that travel is checked every 20
        // calls.
        if (!this.mob.m_20183_().m_123314_(this.targetPos, 2.4f)) {
            if (++this.recalcTicks < 20) return;
            this.recalcTicks = 0;
            if (navigation.m_26571_()) {
                if (++this.stuckTime > 2) {
                    this.stuckTime = 0;
                    navigation.m_26519_(this.targetPos.m_123341_() + 0.5F, this.targetPos.m_123342_(), this.targetPos.m_123343_() + 0.5F, this.speed);
                }
            } else this.stuckTime = 0;
            return;
        }

        // In range: the path is stopped so the mob stays put while turning.
        if (navigation.m_26570_() != null) navigation.m_26573_();

        Vec3 toBlock = Vec3.m_82512_(this.targetPos).m_82546_(this.mob.m_20182_());
        Vec3 toBlockHoriz = new Vec3(toBlock.f_82479_, 0.0D, toBlock.f_82481_);

        // Turning is skipped when the horizontal offset is near zero, because the angle would be
        // undefined.
        if (toBlockHoriz.m_82556_() > 1.0E-6) {
            toBlockHoriz = toBlockHoriz.m_82541_();
            // Subtracting 90 matches the forward vector below; a block straight along +z gives 90
            // − 90 = 0.
            float targetYaw = (float) (Math.atan2(toBlockHoriz.f_82481_, toBlockHoriz.f_82479_) * (180.0D / (float) Math.PI)) - 90.0F;
            // Turns a fifth of the remaining gap each call, and the head yaw is set to match the
            // body.
            this.mob.m_146922_(this.mob.m_146908_() + Mth.m_14177_(targetYaw - this.mob.m_146908_()) * 0.2F);
            this.mob.f_20885_ = this.mob.m_146908_();
        }

        this.mob.m_21563_().m_24946_(this.targetPos.m_123341_() + 0.5f, this.targetPos.m_123342_() + 0.5f, this.targetPos.m_123343_() + 0.5f);

        // A mob directly above or below the block counts as having reached it, with no facing
        // test.
        if (!(toBlockHoriz.m_82556_() > 1.0E-6)) {
            this.mob.onReachedLight(this.mob, this.targetPos, this.mob.m_9236_().m_8055_(this.targetPos), this.mob.m_9236_());
            return;
        }
        // Unit facing vector for the current yaw; yaw 0 gives (0, 0, 1).
        Vec3 forward = new Vec3(-Mth.m_14031_(this.mob.m_146908_() * ((float)Math.PI / 180F)), 0.0, Mth.m_14089_(this.mob.m_146908_() * ((float)Math.PI / 180F)));
        double dot = toBlockHoriz.m_82526_(forward);
        // Reached when facing is within 5 degrees, i.e. a dot product of at least about 0.996; the
        // hook fires on every call while this holds.
        if (dot >= Mth.m_14089_((float)Math.toRadians(5.0))) this.mob.onReachedLight(this.mob, this.targetPos, this.mob.m_9236_().m_8055_(this.targetPos), this.mob.m_9236_());
    }

    /**
     * Called on start and stop, so each run waits a full 20 calls before its first movement check.
     */
    public void resetCalc() {
        this.recalcTicks = 0;
        this.stuckTime = 0;
    }

    @Override
    public boolean m_8045_() {
        if (this.targetPos == null) return false;
        if (!this.mob.m_9236_().m_46749_(this.targetPos)) return false;
        if (this.mob.m_20160_() || this.mob.m_21188_() != null || this.mob.m_5448_() != null) return false;

        final BlockState state = this.mob.m_9236_().m_8055_(targetPos);
        // Removing the target block ends the goal.
        if (state.m_60795_()) return false;
        return this.mob.canDestroyLight(state, this.targetPos, this.mob.m_9236_());
    }

    @Override
    public void m_8041_() {
        // With no target, m_8037_ does nothing until a new search sets one.
        this.targetPos = null;
        this.mob.m_21573_().m_26573_();
        this.resetCalc();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    public DestroyLightSourcesGoal(final T mob, final float speed, final boolean mustSee) {
        // Claims MOVE and LOOK, so goals needing either of them cannot run alongside this one.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        this.mob = mob;
        this.speed = speed;
        this.mustSee = mustSee;
    }

    /**
     * Returns the speed attached to this goal.
     * @return Float value of the speed attached to this goal.
     */
    public float getSpeed() {
        return this.speed;
    }

    /**
     * Returns the target position attached to this goal.
     * @return Nullable instance of {@link BlockPos}, represents the position of the attached target position of this goal.
     */
    @Nullable
    public BlockPos getTargetPos() {
        // Null before a successful search and after the goal stops.
        return this.targetPos;
    }
}
