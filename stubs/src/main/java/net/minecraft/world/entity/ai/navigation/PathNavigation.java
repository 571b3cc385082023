// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.ai.navigation;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.phys.Vec3;

/**
 * Finds paths for a mob and walks it along the current one: each tick it advances past reached
 * nodes, checks for being stuck and hands the next node to the move control.
 */
public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    @Nullable protected Path f_26496_;
    protected double f_26497_;
    protected int f_26498_;
    protected int f_26499_;
    protected Vec3 f_26500_ = Vec3.f_82478_;
    protected float f_26505_ = 0.5F;
    protected boolean f_26506_;
    protected long f_26507_;
    protected NodeEvaluator f_26508_;
    @Nullable private BlockPos targetPos;
    private int reachRange;
    private final PathFinder pathFinder;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
        int maxVisited = (int) Math.floor(mob.m_21172_(Attributes.f_22277_) * 16.0);
        this.pathFinder = this.m_5532_(maxVisited);
    }

    protected abstract PathFinder m_5532_(int maxVisitedNodes);
    protected abstract Vec3 m_7475_();
    protected abstract boolean m_7632_();


    public void m_26569_() {
        // Minecraft times this 20-tick gap with the level's game time; this stub uses the mob's
        // own tick count instead.
        if (f_26494_.f_19797_ - f_26507_ > 20L) {
            if (targetPos != null) {
                this.f_26496_ = null;
                this.f_26496_ = m_7864_(targetPos, reachRange);
                this.f_26507_ = f_26494_.f_19797_;
                this.f_26506_ = false;
            }
        } else {
            this.f_26506_ = true;
        }
    }

    @Nullable public final Path m_26524_(double x, double y, double z, int accuracy) {
        return m_7864_(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), accuracy);
    }

    @Nullable public Path m_7864_(BlockPos pos, int accuracy) { return createPath(ImmutableSet.of(pos), accuracy); }

    @Nullable public Path m_6570_(Entity entity, int accuracy) { return createPath(ImmutableSet.of(entity.m_20183_()), accuracy); }

    @Nullable
    protected Path createPath(Set<BlockPos> targets, int accuracy) {
        if (targets.isEmpty() || !m_7632_()) return null;
        if (f_26496_ != null && !f_26496_.m_77392_() && targetPos != null && targets.contains(targetPos)) return f_26496_;
        float range = (float) f_26494_.m_21133_(Attributes.f_22277_);
        Path path = pathFinder.m_77427_(f_26495_, f_26494_, targets, range + 16.0F, accuracy, 1.0F);
        if (path != null && path.m_77406_() != null) {
            this.targetPos = path.m_77406_();
            this.reachRange = accuracy;
            this.f_26499_ = f_26498_;
            this.f_26500_ = f_26494_.m_20182_();
        }
        return path;
    }

    public boolean m_26519_(double x, double y, double z, double speed) { return m_26536_(m_26524_(x, y, z, 1), speed); }

    public boolean m_5624_(Entity entity, double speed) {
        Path path = m_6570_(entity, 1);
        return path != null && m_26536_(path, speed);
    }

    public boolean m_26536_(@Nullable Path path, double speed) {
        if (path == null) {
            this.f_26496_ = null;
            return false;
        }
        if (!path.m_77385_(this.f_26496_)) this.f_26496_ = path;
        if (m_26571_()) return false;
        // Minecraft calls trimPath before this node count check; this stub does not.
        if (f_26496_.m_77398_() <= 0) return false;
        this.f_26497_ = speed;
        this.f_26499_ = f_26498_;
        this.f_26500_ = m_7475_();
        return true;
    }

    @Nullable public Path m_26570_() { return f_26496_; }

    public void m_7638_() {
        ++this.f_26498_;
        if (this.f_26506_) m_26569_();
        if (m_26571_()) return;
        if (m_7632_()) {
            m_7636_();
        } else if (f_26496_ != null && !f_26496_.m_77392_()) {
            Vec3 pos = m_7475_(), next = f_26496_.m_77380_(f_26494_);
            if (pos.f_82480_ > next.f_82480_ && !f_26494_.m_20096_() && Math.floor(pos.f_82479_) == Math.floor(next.f_82479_)
                    && Math.floor(pos.f_82481_) == Math.floor(next.f_82481_)) f_26496_.m_77374_();
        }
        if (!m_26571_()) {
            Vec3 next = f_26496_.m_77380_(f_26494_);
            // Minecraft passes a ground-adjusted y (getGroundY) to the move control; this stub
            // passes the node's own y.
            f_26494_.m_21566_().m_6849_(next.f_82479_, next.f_82480_, next.f_82481_, f_26497_);
        }
    }

    protected void m_7636_() {
        Vec3 pos = m_7475_();
        this.f_26505_ = f_26494_.m_20205_() > 0.75F ? f_26494_.m_20205_() / 2.0F : 0.75F - f_26494_.m_20205_() / 2.0F;
        BlockPos next = f_26496_.m_77400_();
        double dx = Math.abs(f_26494_.m_20185_() - (next.m_123341_() + 0.5));
        double dy = Math.abs(f_26494_.m_20186_() - next.m_123342_());
        double dz = Math.abs(f_26494_.m_20189_() - (next.m_123343_() + 0.5));
        // Minecraft also advances early when the node type allows corner cutting; in this stub a
        // node advances only once it is reached.
        if (dx < f_26505_ && dz < f_26505_ && dy < 1.0) f_26496_.m_77374_();
        m_6481_(pos);
    }

    protected boolean m_264193_(BlockPathTypes type) {
        return type != BlockPathTypes.DANGER_FIRE && type != BlockPathTypes.DANGER_OTHER && type != BlockPathTypes.WALKABLE_DOOR;
    }

    /** Gives the path up when the mob has hardly moved over the last 100 ticks. */
    protected void m_6481_(Vec3 position) {
        if (f_26498_ - f_26499_ > 100) {
            // Minecraft's threshold grows with the mob's speed, and a node not reached in time
            // also counts; this stub uses a fixed 2.25, that is, under 1.5 blocks moved.
            if (position.m_82557_(f_26500_) < 2.25) m_26573_();
            this.f_26499_ = f_26498_;
            this.f_26500_ = position;
        }
    }

    public boolean m_26571_() { return f_26496_ == null || f_26496_.m_77392_(); }
    public void m_26573_() { this.f_26496_ = null; }

    public void m_7008_(boolean canFloat) { f_26508_.m_77358_(canFloat); }
    public NodeEvaluator m_26575_() { return f_26508_; }
}
