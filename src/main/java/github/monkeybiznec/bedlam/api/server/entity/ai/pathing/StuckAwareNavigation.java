package github.monkeybiznec.bedlam.api.server.entity.ai.pathing;

import net.minecraft.core.Vec3i;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class StuckAwareNavigation extends GroundPathNavigation {

    /**
     * stuckTicks must exceed this, so a stall is counted on the 41st consecutive still call at the
     * same node.
     */
    public static final int MAX_STUCK_TICKS = 40;
    /**
     * Example: with no movement and an unchanged node, stalls land on calls 41, 82 and 123, and
     * the third drops the path.
     */
    public static final int MAX_STUCK_COUNT = 3;

    private Vec3 lastPosition = Vec3.f_82478_;
    private int stuckTicks = 0;
    private int stuckCount = 0;
    /**
     * -1 matches the index used when there is no path, so two path-less calls compare as the same
     * node.
     */
    private int lastNodeIndex = -1;

    public StuckAwareNavigation(@NotNull Mob mob) {
        super(mob, mob.m_9236_());
    }

    /**
     * Checks if the mob is stuck and tries to fix it.
     * <p>
     * <br>A mob is considered stuck if it neither moves its position nor changes to another node for more than {@code 40} ticks.
     * <p>
     * <br>If the mob gets stuck {@code 3} times in a row, the pathfinding will be stopped.
     *
     * @param currentPosition the current position of the mob
     */
    @Override
    protected void m_6481_(@NotNull Vec3 currentPosition) {
        // -1 when there is no path.
        int index = this.f_26496_ != null ? this.f_26496_.m_77399_() : -1;

        // The comparison is only with the previous call's position, so very slow movement can
        // still count as still.
        if (currentPosition.m_82557_(lastPosition) < 0.01) {
            this.stuckTicks++;

            if (index == lastNodeIndex) {
                if (this.stuckTicks > MAX_STUCK_TICKS) {
                    // stuckCount is reset only by movement or by dropping the path, not by a node
                    // change.
                    this.stuckCount++;
                    this.stuckTicks = 0;

                    if (this.stuckCount >= MAX_STUCK_COUNT) {
                        // Dropping the path resets the count, so a new path starts fresh.
                        this.f_26496_ = null;
                        this.stuckCount = 0;
                    } else {
                        this.m_26569_();
                    }
                }
            } else {
                // A node change resets the tick count but keeps stuckCount.
                this.stuckTicks = 0;
            }
        } else {
            this.stuckTicks = 0;
            this.stuckCount = 0;
        }

        // This is updated on every call so the next call compares with this tick.
        this.lastPosition = currentPosition;
        this.lastNodeIndex = index;
    }

    /**
     * Improved version of the vanilla handling of passed nodes.
     *
     * Advances once the mob has reached the current node, or has already passed it
     * (within two blocks of it and moving towards the next node).
     */
    @Override
    protected void m_7636_() {
        Vec3 tempPos = this.m_7475_();
        // The tolerance is refreshed before use on every call.
        this.f_26505_ = this.f_26494_.m_20205_();

        if (this.f_26496_ != null) {
            Vec3i nextNodePos = this.f_26496_.m_77400_();

            // The +0.5 measures from the cell center on two axes, while the remaining axis uses
            // the cell's lower edge.
            double deltaX = Math.abs(this.f_26494_.m_20185_() - (nextNodePos.m_123341_() + 0.5));
            double deltaY = Math.abs(this.f_26494_.m_20186_() - nextNodePos.m_123342_());
            double deltaZ = Math.abs(this.f_26494_.m_20189_() - (nextNodePos.m_123343_() + 0.5));

            boolean canAdvanceNode = deltaX < this.f_26505_ && deltaZ < this.f_26505_ && deltaY < 1.0D;

            // && binds tighter than ||, so m_26559_ runs only when m_264193_ is true.
            if (canAdvanceNode || this.m_264193_(this.f_26496_.m_77401_().f_77282_) && this.m_26559_(tempPos)) {
                // Returning here skips the stuck check, so lastPosition and the counters keep
                // their previous values.
                this.f_26496_.m_77374_();
                return;
            }
        }

        this.m_6481_(tempPos);
    }

    // Check if our position has already passed the current node
    private boolean m_26559_(Vec3 currentPosition) {
        if (this.f_26496_ != null) {
            int nextIndex = this.f_26496_.m_77399_();

            // A following node must exist before m_77396_(nextIndex + 1) is read.
            if (nextIndex + 1 >= this.f_26496_.m_77398_()) {
                return false;
            }

            Vec3 currentNodeCenter = Vec3.m_82539_(this.f_26496_.m_77400_());

            if (!currentPosition.m_82509_(currentNodeCenter, 2.0D)) {
                return false;
            }

            Vec3 nextNodeCenter = Vec3.m_82539_(this.f_26496_.m_77396_(nextIndex + 1));
            Vec3 directionToNext = nextNodeCenter.m_82546_(currentNodeCenter);
            Vec3 movementDirection = currentPosition.m_82546_(currentNodeCenter);

            // The result must be strictly positive. Example: direction (1,0,0) and offset
            // (0.3,0,0.5) give 0.3, which counts as passed, while exactly 0 does not.
            return directionToNext.m_82526_(movementDirection) > 0.0D;
        }

        return false;
    }
}
