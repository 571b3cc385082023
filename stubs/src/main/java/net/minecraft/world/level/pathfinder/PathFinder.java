// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.pathfinder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;

/** A* search over the level with the node evaluator's neighbours. */
public class PathFinder {
    private final Node[] neighbors = new Node[32];
    private final int maxVisitedNodes;
    private final NodeEvaluator nodeEvaluator;

    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) {
        this.nodeEvaluator = nodeEvaluator;
        this.maxVisitedNodes = maxVisitedNodes;
    }

    @Nullable
    public Path m_77427_(BlockGetter level, Mob mob, Set<BlockPos> targets, float maxRange, int accuracy, float searchDepthMultiplier) {
        nodeEvaluator.m_6028_(level, mob);
        try {
            Node start = nodeEvaluator.m_7171_();
            return start == null || targets.isEmpty() ? null : search(start, targets, maxRange, accuracy, searchDepthMultiplier);
        } finally {
            // Unlike the game, this calls the evaluator's cleanup even when no start node is
            // found.
            nodeEvaluator.m_6802_();
        }
    }

    private static float distanceToNearest(Node node, Set<BlockPos> targets) {
        float best = Float.MAX_VALUE;
        for (BlockPos target : targets) best = Math.min(best, node.m_77295_(target));
        return best;
    }

    @Nullable
    private Path search(Node start, Set<BlockPos> targets, float maxRange, int accuracy, float multiplier) {
        PriorityQueue<Node> open = new PriorityQueue<>(Comparator.comparingDouble(n -> n.f_77278_));
        start.f_77276_ = 0.0F;
        start.f_77283_ = 0.0F;
        start.f_77277_ = distanceToNearest(start, targets) * 1.5F;
        start.f_77278_ = start.f_77277_;
        start.f_77275_ = 0;
        open.add(start);
        Node best = start;
        Node reached = null;
        BlockPos reachedTarget = null;
        int visited = 0, limit = (int) (maxVisitedNodes * multiplier);
        while (!open.isEmpty() && visited < limit) {
            Node current = open.poll();
            current.f_77275_ = -1;
            current.f_77280_ = true;
            ++visited;
            // The first matching target in set order wins; the game gathers every target reached
            // here and keeps the route with the fewest nodes.
            for (BlockPos target : targets) {
                if (current.manhattan(target) <= accuracy) {
                    reached = current;
                    reachedTarget = target;
                    break;
                }
            }
            if (reached != null) break;
            if (current.f_77277_ < best.f_77277_) best = current;
            if (current.m_77293_(start) >= maxRange) continue;
            int count = nodeEvaluator.m_6065_(neighbors, current);
            for (int i = 0; i < count; ++i) {
                Node next = neighbors[i];
                if (next.f_77280_) continue;
                float step = current.m_77293_(next);
                float walked = current.f_77283_ + step;
                // The game adds the neighbour's malus as it is; this stub clamps it at zero, so a
                // negative malus never lowers the cost.
                float g = current.f_77276_ + step + Math.max(0.0F, next.f_77281_);
                if (walked < maxRange && (!next.m_77303_() || g < next.f_77276_)) {
                    next.f_77279_ = current;
                    next.f_77276_ = g;
                    next.f_77283_ = walked;
                    next.f_77277_ = distanceToNearest(next, targets) * 1.5F;
                    if (next.m_77303_()) open.remove(next);
                    next.f_77278_ = next.f_77276_ + next.f_77277_;
                    next.f_77275_ = 0;
                    open.add(next);
                }
            }
        }
        Node end = reached != null ? reached : best;
        BlockPos target = reachedTarget != null ? reachedTarget : nearestTarget(end, targets);
        List<Node> nodes = new ArrayList<>();
        for (Node n = end; n != null; n = n.f_77279_) nodes.add(0, n);
        return new Path(nodes, target);
    }

    private static BlockPos nearestTarget(Node node, Set<BlockPos> targets) {
        BlockPos best = null;
        for (BlockPos target : targets) if (best == null || node.m_77295_(target) < node.m_77295_(best)) best = target;
        return best;
    }
}
