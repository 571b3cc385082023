// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.pathfinder;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;

/** A position in a path search, with its costs and the node it was reached from. */
public class Node {
    public final int f_77271_;
    public final int f_77272_;
    public final int f_77273_;
    public int f_77275_ = -1;
    public float f_77276_;
    public float f_77277_;
    public float f_77278_;
    @Nullable public Node f_77279_;
    public boolean f_77280_;
    public float f_77281_;
    public float f_77283_;
    public BlockPathTypes f_77282_ = BlockPathTypes.BLOCKED;

    public Node(int x, int y, int z) {
        this.f_77271_ = x;
        this.f_77272_ = y;
        this.f_77273_ = z;
    }

    public float m_77293_(Node other) {
        float dx = other.f_77271_ - f_77271_, dy = other.f_77272_ - f_77272_, dz = other.f_77273_ - f_77273_;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public float m_77295_(BlockPos pos) {
        float dx = pos.m_123341_() - f_77271_, dy = pos.m_123342_() - f_77272_, dz = pos.m_123343_() - f_77273_;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public int manhattan(BlockPos pos) { return Math.abs(pos.m_123341_() - f_77271_) + Math.abs(pos.m_123342_() - f_77272_) + Math.abs(pos.m_123343_() - f_77273_); }

    public BlockPos m_77288_() { return new BlockPos(f_77271_, f_77272_, f_77273_); }
    public boolean m_77303_() { return f_77275_ >= 0; }

    @Override public boolean equals(Object o) { return o instanceof Node n && n.f_77271_ == f_77271_ && n.f_77272_ == f_77272_ && n.f_77273_ == f_77273_; }
    @Override public int hashCode() { return (f_77272_ & 255) | (f_77271_ & 32767) << 8 | (f_77273_ & 32767) << 24 | (f_77271_ < 0 ? Integer.MIN_VALUE : 0) | (f_77273_ < 0 ? 32768 : 0); }
    @Override public String toString() { return "Node{x=" + f_77271_ + ", y=" + f_77272_ + ", z=" + f_77273_ + ", type=" + f_77282_ + "}"; }
}
