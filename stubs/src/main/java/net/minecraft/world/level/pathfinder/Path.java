// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.pathfinder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Nodes from the start to the end of a found route, and the index of the next one to reach. */
public class Path {
    private final List<Node> nodes;
    private int nextNodeIndex;
    private final BlockPos target;

    /**
     * Unlike the game's Path, no flag records whether the last node reaches the target, so a
     * partial route and a complete one look alike.
     */
    public Path(List<Node> nodes, BlockPos target) {
        this.nodes = nodes;
        this.target = target;
    }

    public void m_77374_() { ++nextNodeIndex; }
    public boolean m_77392_() { return nextNodeIndex >= nodes.size(); }
    public Node m_77375_(int index) { return nodes.get(index); }
    public int m_77398_() { return nodes.size(); }
    public int m_77399_() { return nextNodeIndex; }

    public Vec3 m_77382_(Entity entity, int index) {
        Node node = nodes.get(index);
        double offset = (int) (entity.m_20205_() + 1.0F) * 0.5;
        return new Vec3(node.f_77271_ + offset, node.f_77272_, node.f_77273_ + offset);
    }

    public BlockPos m_77396_(int index) { return nodes.get(index).m_77288_(); }
    public Vec3 m_77380_(Entity entity) { return m_77382_(entity, nextNodeIndex); }
    public BlockPos m_77400_() { return nodes.get(nextNodeIndex).m_77288_(); }
    public Node m_77401_() { return nodes.get(nextNodeIndex); }
    public BlockPos m_77406_() { return target; }

    public boolean m_77385_(Path other) {
        if (other == null || other.nodes.size() != nodes.size()) return false;
        for (int i = 0; i < nodes.size(); ++i) if (!nodes.get(i).equals(other.nodes.get(i))) return false;
        return true;
    }

    @Override public String toString() { return "Path(length=" + nodes.size() + ", next=" + nextNodeIndex + ", target=" + target + ")"; }
}
