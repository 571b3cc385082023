// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

/** A block shape as a union of boxes (in block-local coordinates). */
public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }

    /** isEmpty */
    public boolean m_83281_() { return boxes.isEmpty(); }

    /** min(axis): positive infinity for an empty shape. */
    public double m_83288_(Direction.Axis axis) {
        double m = Double.POSITIVE_INFINITY;
        for (AABB b : boxes) m = Math.min(m, b.m_82340_(axis));
        return m;
    }

    /** max(axis): negative infinity for an empty shape. */
    public double m_83297_(Direction.Axis axis) {
        double m = Double.NEGATIVE_INFINITY;
        for (AABB b : boxes) m = Math.max(m, b.m_82374_(axis));
        return m;
    }

    /** bounds: the box around the whole shape (an error for an empty one). */
    public AABB m_83215_() {
        if (m_83281_()) throw new UnsupportedOperationException("No bounds for empty shape.");
        AABB r = boxes.get(0);
        for (AABB b : boxes) r = r.m_82367_(b);
        return r;
    }

    /** toAabbs */
}
