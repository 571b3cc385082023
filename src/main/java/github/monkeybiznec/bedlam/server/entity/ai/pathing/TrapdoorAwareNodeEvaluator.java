package github.monkeybiznec.bedlam.server.entity.ai.pathing;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link WalkNodeEvaluator} that makes pathfinding aware of trapdoors. It prevents the mob from considering paths
 * on top of open trapdoors.
 * <p>
 * This class uses a "safe path" approach. It checks if a potential path node is valid by scanning the world.
 * If a position has a block under it that is an open trapdoor, air, a fluid or a non-solid block, it's deemed unsafe.
 */
public final class TrapdoorAwareNodeEvaluator extends WalkNodeEvaluator {

    /**
     * Returns all possible 'neighbor' paths and ensures they are also safe.
     */
    @Override
    public int m_6065_(final Node @NotNull [] output, final @NotNull Node node) {
        // First, get the default neighbors from the parent evaluator.
        final int count = super.m_6065_(output, node);
        // Then, keep only the safe paths at the front of output.
        int kept = 0;
        for (int i = 0; i < count; ++i) {
            final Node neighbor = output[i];
            if (neighbor != null && this.isSafe(neighbor)) {
                output[kept++] = neighbor;
            }
        }
        // Consumers read every slot below the returned count, so none of them may hold null.
        return kept;
    }

    /**
     * Assigns the node type based on safety.
     */
    @Override
    @Nullable
    protected Node m_164725_(final int x, final int y, final int z, final int maxYStep, final double prevFeetY, final @NotNull Direction directionToNeighbor, final @NotNull BlockPathTypes nodeType) {
        final Node neighbor = super.m_164725_(x, y, z, maxYStep, prevFeetY, directionToNeighbor, nodeType);
        // Unsafe neighbors are not dropped. They keep their position but carry the blocked type
        // and a negative malus.
        if (neighbor != null && !this.isSafe(neighbor)) {
            // If the neighbor is not safe to stand on, mark it as blocked to avoid it.
            neighbor.f_77282_ = BlockPathTypes.BLOCKED;
            // A negative malus is what separates this node from a walkable one. A zero or positive
            // value would leave it usable.
            neighbor.f_77281_ = -1.0f; // Set malus to -1 to make it untraversable.
            return neighbor; // Return it so the pathfinder can see it's blocked.
        }
        return neighbor;
    }

    /**
     * Checks if a node is safe to traverse by inspecting the block underneath it.
     * A node is considered unsafe if it's directly over an opened trapdoor, air, a fluid or a non-solid block.
     * This prevents the mob from walking through trapdoors if they are open.
     *
     * @param node The node to check.
     * @return true if the node is safe, false otherwise.
     */
    private boolean isSafe(final @NotNull Node node) {
        // The copy starts at the node itself. Each pass moves it one block down, and the offset
        // adds up across passes.
        final BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos(node.f_77271_, node.f_77272_, node.f_77273_);

        // We only check the block directly below the node's feet position.
        for (int i = 0; i < 1; i++) {
            // With a loop bound of 1, only the block directly under the node is read. Raising the
            // bound would test blocks further down instead.
            mutablePos.m_122184_(0, -1, 0);
            final BlockState state = this.f_77312_.m_8055_(mutablePos);

            // If the block below is an open trapdoor, the path is not safe.
            if (state.m_204336_(BlockTags.f_13036_) && state.m_61143_(TrapDoorBlock.f_57514_)) {
                // The tag test comes first so the open property is only read from states carrying
                // that tag.
                return false;
            }

            // If the block below is air, contains a fluid or is not solid, the path is not safe.
            if (state.m_60795_() || !this.f_77312_.m_6425_(mutablePos).m_76178_() || !state.m_280296_()) {
                // Any one of these rejects the node. The fluid test reads the same position as the
                // block state.
                return false;
            }
        }

        // Reached only when the block below passed every check.
        return true;
    }
}
