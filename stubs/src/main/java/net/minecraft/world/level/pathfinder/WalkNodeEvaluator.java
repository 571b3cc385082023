// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.pathfinder;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Nodes for walking mobs: a node is a feet position; neighbours are the four sides (and diagonals
 * when both sides are free), stepping up at most the mob's step and falling at most its fall distance.
 */
public class WalkNodeEvaluator extends NodeEvaluator {
    private static final Direction[] HORIZONTAL = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};

    @Nullable
    @Override
    public Node m_7171_() {
        int x = (int) Math.floor(f_77313_.m_20185_());
        int z = (int) Math.floor(f_77313_.m_20189_());
        int y = (int) Math.floor(f_77313_.m_20186_() + 0.5);
        if (!f_77313_.m_20096_()) {
            // Scanning stops at a fixed y of -64, not at the level's minimum build height as in
            // the game.
            y = (int) Math.floor(f_77313_.m_20186_());
            while (y > -64 && m_7209_(f_77312_, x, y, z) == BlockPathTypes.OPEN) --y;
        }
        Node start = m_5676_(x, y, z);
        start.f_77282_ = m_8086_(f_77312_, x, y, z, f_77313_);
        start.f_77281_ = f_77313_.m_21439_(start.f_77282_);
        return start;
    }

    @Override
    public int m_6065_(Node[] output, Node node) {
        int count = 0;
        int step = 0;
        BlockPathTypes above = m_8086_(f_77312_, node.f_77271_, node.f_77272_ + 1, node.f_77273_, f_77313_);
        BlockPathTypes here = m_8086_(f_77312_, node.f_77271_, node.f_77272_, node.f_77273_, f_77313_);
        if (f_77313_.m_21439_(above) >= 0.0F && here != BlockPathTypes.STICKY_HONEY) step = (int) Math.floor(Math.max(1.0F, f_77313_.m_274421_()));
        double floor = m_77611_(f_77312_, new BlockPos(node.f_77271_, node.f_77272_, node.f_77273_));
        Node[] sides = new Node[4];
        for (int i = 0; i < 4; i++) {
            Direction dir = HORIZONTAL[i];
            Node next = m_164725_(node.f_77271_ + dir.m_122429_(), node.f_77272_, node.f_77273_ + dir.m_122431_(), step, floor, dir, here);
            sides[i] = next;
            if (m_77626_(next, node)) output[count++] = next;
        }
        for (int i = 0; i < 4; i++) {
            Direction a = HORIZONTAL[i], b = HORIZONTAL[(i + 1) % 4];
            Node na = sides[i], nb = sides[(i + 1) % 4];
            if (na == null || nb == null) continue;
            Node diagonal = m_164725_(node.f_77271_ + a.m_122429_() + b.m_122429_(), node.f_77272_, node.f_77273_ + a.m_122431_() + b.m_122431_(), step, floor, a, here);
            if (isDiagonalValid(node, na, nb, diagonal)) output[count++] = diagonal;
        }
        return count;
    }

    protected boolean m_77626_(@Nullable Node neighbor, Node node) {
        return neighbor != null && !neighbor.f_77280_ && (neighbor.f_77281_ >= 0.0F || node.f_77281_ < 0.0F);
    }

    private boolean isDiagonalValid(Node node, Node a, Node b, @Nullable Node diagonal) {
        if (diagonal == null || diagonal.f_77280_) return false;
        if (a.f_77272_ > node.f_77272_ || b.f_77272_ > node.f_77272_) return false;
        if (a.f_77282_ == BlockPathTypes.WALKABLE_DOOR || b.f_77282_ == BlockPathTypes.WALKABLE_DOOR || diagonal.f_77282_ == BlockPathTypes.WALKABLE_DOOR) return false;
        // The game also lets mobs under half a block wide cut between two fence nodes; this stub
        // does not.
        return diagonal.f_77281_ >= 0.0F && (a.f_77272_ < node.f_77272_ || a.f_77281_ >= 0.0F) && (b.f_77272_ < node.f_77272_ || b.f_77281_ >= 0.0F);
    }

    /** Height the mob stands at in a cell: the top of the collision shape of the block below. */
    public static double m_77611_(BlockGetter level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        BlockState state = level.m_8055_(below);
        VoxelShape shape = state.m_60812_(level, below);
        return below.m_123342_() + (shape.m_83281_() ? 0.0 : shape.m_83297_(Direction.Axis.Y));
    }

    private Node acceptedNode(int x, int y, int z, BlockPathTypes type, float malus) {
        Node node = m_5676_(x, y, z);
        node.f_77282_ = type;
        node.f_77281_ = Math.max(node.f_77281_, malus);
        return node;
    }

    private Node blockedNode(int x, int y, int z) {
        Node node = m_5676_(x, y, z);
        node.f_77282_ = BlockPathTypes.BLOCKED;
        node.f_77281_ = -1.0F;
        return node;
    }

    @Nullable
    protected Node m_164725_(int x, int y, int z, int maxYStep, double prevFeetY, Direction direction, BlockPathTypes nodeType) {
        Node result = null;
        double feetY = m_77611_(f_77312_, new BlockPos(x, y, z));
        if (feetY - prevFeetY > 1.125) return null;
        BlockPathTypes type = m_8086_(f_77312_, x, y, z, f_77313_);
        float malus = f_77313_.m_21439_(type);
        if (malus >= 0.0F) result = acceptedNode(x, y, z, type, malus);
        if (type != BlockPathTypes.WALKABLE) {
            // The game also lets fence-walking mobs step onto fences and drops step-ups whose box
            // would collide; this stub does neither.
            if ((result == null || result.f_77281_ < 0.0F) && maxYStep > 0 && type != BlockPathTypes.FENCE
                    && type != BlockPathTypes.UNPASSABLE_RAIL && type != BlockPathTypes.TRAPDOOR && type != BlockPathTypes.POWDER_SNOW) {
                result = m_164725_(x, y + 1, z, maxYStep - 1, prevFeetY, direction, nodeType);
            } else if (type == BlockPathTypes.OPEN) {
                int fallen = 0;
                while (type == BlockPathTypes.OPEN) {
                    --y;
                    if (fallen++ >= f_77313_.m_6056_() || y < -64) return blockedNode(x, y, z);
                    type = m_8086_(f_77312_, x, y, z, f_77313_);
                    malus = f_77313_.m_21439_(type);
                    if (type != BlockPathTypes.OPEN && malus >= 0.0F) {
                        result = acceptedNode(x, y, z, type, malus);
                        break;
                    }
                    if (malus < 0.0F) return blockedNode(x, y, z);
                }
            }
        }
        return result;
    }

    @Override
    public BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z, Mob mob) {
        BlockPathTypes base = null, worst = null;
        for (int dx = 0; dx < f_77315_; ++dx) {
            for (int dy = 0; dy < f_77316_; ++dy) {
                for (int dz = 0; dz < f_77317_; ++dz) {
                    BlockPathTypes type = m_7209_(level, x + dx, y + dy, z + dz);
                    if (type == BlockPathTypes.DOOR_WOOD_CLOSED && f_77319_ && f_77318_) type = BlockPathTypes.WALKABLE_DOOR;
                    if (type == BlockPathTypes.DOOR_OPEN && !f_77318_) type = BlockPathTypes.BLOCKED;
                    if (dx == 0 && dy == 0 && dz == 0) base = type;
                    if (mob.m_21439_(type) < 0.0F) return type;
                    if (worst == null || mob.m_21439_(type) > mob.m_21439_(worst)) worst = type;
                }
            }
        }
        // The game puts a fence or unpassable rail anywhere in the box first, then the
        // highest-malus type unless the base is OPEN with zero malus; here the base wins unless
        // outranked.
        return worst != null && mob.m_21439_(worst) > mob.m_21439_(base) ? worst : base;
    }

    @Override
    public BlockPathTypes m_7209_(BlockGetter level, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        BlockPathTypes type = rawType(level, pos);
        if (type == BlockPathTypes.OPEN) {
            BlockPathTypes below = rawType(level, pos.m_7495_());
            // The game also derives danger and damage types from nearby fire, cacti and the like;
            // none arise here.
            type = below != BlockPathTypes.OPEN && below != BlockPathTypes.WATER && below != BlockPathTypes.LAVA
                    && below != BlockPathTypes.WALKABLE_DOOR && below != BlockPathTypes.DOOR_OPEN ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
        }
        return type;
    }

    /** What one block is to a walker, before looking at what lies below it. */
    protected static BlockPathTypes rawType(BlockGetter level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return level.m_6425_(pos).m_76178_() ? BlockPathTypes.OPEN : BlockPathTypes.WATER;
        if (state.m_204336_(BlockTags.f_13036_)) return BlockPathTypes.TRAPDOOR;
        if (state.m_60734_() instanceof DoorBlock) return DoorBlock.isOpen(state) ? BlockPathTypes.DOOR_OPEN : BlockPathTypes.DOOR_WOOD_CLOSED;
        if (!level.m_6425_(pos).m_76178_()) return BlockPathTypes.WATER;
        // Closed iron doors count as wooden, and any collision shape blocks, whereas the game
        // passes most blocks lacking a full-cube shape.
        return state.m_60812_(level, pos).m_83281_() ? BlockPathTypes.OPEN : BlockPathTypes.BLOCKED;
    }
}
