// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.ai.navigation;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.Vec3;

/** Navigation for walking mobs: walk node evaluation, doors it may open or pass, targets moved to the ground. */
public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }

    @Override
    protected PathFinder m_5532_(int maxVisitedNodes) {
        this.f_26508_ = new WalkNodeEvaluator();
        this.f_26508_.m_77351_(true);
        return new PathFinder(this.f_26508_, maxVisitedNodes);
    }

    @Override
    protected boolean m_7632_() { return f_26494_.m_20096_() || f_26494_.m_20069_() || f_26494_.m_20159_(); }

    @Override
    protected Vec3 m_7475_() { return new Vec3(f_26494_.m_20185_(), f_26494_.m_20186_(), f_26494_.m_20189_()); }

    @Override
    protected Path createPath(Set<BlockPos> targets, int accuracy) {
        if (targets.size() == 1) {
            BlockPos pos = targets.iterator().next();
            // A target in the air is moved down to the first block that can be stood on.
            int floor = pos.m_123342_();
            while (floor > -64 && f_26495_.m_8055_(new BlockPos(pos.m_123341_(), floor - 1, pos.m_123343_())).m_60795_()) --floor;
            if (floor != pos.m_123342_() && floor > -64) return super.createPath(Set.of(new BlockPos(pos.m_123341_(), floor, pos.m_123343_())), accuracy);
        }
        return super.createPath(targets, accuracy);
    }

    public void m_26477_(boolean canOpenDoors) { f_26508_.m_77355_(canOpenDoors); }
    public boolean m_26492_() { return f_26508_.m_77360_(); }
    public void m_148214_(boolean canPassDoors) { f_26508_.m_77351_(canPassDoors); }
}
