// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.util.Mth;

/** A block position; immutable unless it is a MutableBlockPos. */
public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    // Packed long layout: x in the top 26 bits, z in the next 26, y in the low 12.
    private static final int BITS_XZ = 26, BITS_Y = 12;
    private static final long MASK_XZ = (1L << BITS_XZ) - 1, MASK_Y = (1L << BITS_Y) - 1;
    private static final int OFF_Z = BITS_Y, OFF_X = BITS_Y + BITS_XZ;

    public BlockPos(int x, int y, int z) { super(x, y, z); }


    /** containing */
    public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }

    /** asLong */
    public long m_121878_() { return m_121882_(x, y, z); }

    /** asLong(x, y, z) */
    public static long m_121882_(int x, int y, int z) { return (x & MASK_XZ) << OFF_X | (z & MASK_XZ) << OFF_Z | (y & MASK_Y); }

    /** of(long) */
    public static BlockPos m_122022_(long packed) {
        return new BlockPos((int) (packed >> OFF_X), (int) (packed << (64 - BITS_Y) >> (64 - BITS_Y)), (int) (packed << (64 - OFF_X) >> (64 - BITS_XZ)));
    }

    /** offset */
    public BlockPos m_7918_(int dx, int dy, int dz) { return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz); }

    /** above */
    public BlockPos m_7494_() { return m_6630_(1); }

    /** above(n) */
    public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }

    /** below */
    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }

    /** relative */
    public BlockPos m_121945_(Direction d) { return m_7918_(d.m_122429_(), d.m_122430_(), d.m_122431_()); }

    private static List<BlockPos> box(int x0, int y0, int z0, int x1, int y1, int z1) {
        List<BlockPos> out = new ArrayList<>();
        for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) for (int x = x0; x <= x1; x++) out.add(new BlockPos(x, y, z));
        return out;
    }

    /** findClosestMatch: the nearest position (by Manhattan distance) in the box around the center that passes. */
    public static Optional<BlockPos> m_121930_(BlockPos center, int horizontal, int vertical, Predicate<BlockPos> test) {
        List<BlockPos> box = box(center.x - horizontal, center.y - vertical, center.z - horizontal, center.x + horizontal, center.y + vertical, center.z + horizontal);
        box.sort(Comparator.comparingInt(center::m_123333_));
        for (BlockPos p : box) if (test.test(p)) return Optional.of(p);
        return Optional.empty();
    }

    /** A position that can be moved in place. */
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { this(0, 0, 0); }

        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }


        /** set */
        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        /** move */
        public MutableBlockPos m_122184_(int dx, int dy, int dz) { return m_122178_(x + dx, y + dy, z + dz); }

        /** setY */
        public MutableBlockPos m_142448_(int y) {
            this.y = y;
            return this;
        }

        @Override
        public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    }
}
