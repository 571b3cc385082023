// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.core;

/** The six block faces. The 2D value counts the horizontal faces clockwise from south. */
public enum Direction {
    DOWN(0, 1, -1, "down", 0, -1, 0),
    UP(1, 0, -1, "up", 0, 1, 0),
    NORTH(2, 3, 2, "north", 0, 0, -1),
    SOUTH(3, 2, 0, "south", 0, 0, 1),
    WEST(4, 5, 1, "west", -1, 0, 0),
    EAST(5, 4, 3, "east", 1, 0, 0);

    private static final Direction[] BY_3D = values();

    private final int data3d, opposite, data2d;
    private final String name;
    private final int stepX, stepY, stepZ;

    Direction(int data3d, int opposite, int data2d, String name, int dx, int dy, int dz) {
        this.data3d = data3d;
        this.opposite = opposite;
        this.data2d = data2d;
        this.name = name;
        this.stepX = dx;
        this.stepY = dy;
        this.stepZ = dz;
    }

    /** get3DDataValue */
    public int m_122411_() { return data3d; }

    /** from3DDataValue (wraps around) */
    public static Direction m_122376_(int value) { return BY_3D[Math.floorMod(value, BY_3D.length)]; }

    /** toYRot: south 0, west 90, north 180, east 270 (up and down give 270, as their 2D value is -1). */
    public float m_122435_() { return (float) ((data2d & 3) * 90); }

    /** getOpposite */
    public Direction m_122424_() { return BY_3D[opposite]; }

    /** getStepX */
    public int m_122429_() { return stepX; }

    /** getStepY */
    public int m_122430_() { return stepY; }

    /** getStepZ */
    public int m_122431_() { return stepZ; }

    @Override
    public String toString() { return name; }

    public enum Axis {
        X("x"), Y("y"), Z("z");

        private final String name;

        Axis(String name) { this.name = name; }

        /** choose: the coordinate along this axis. */
        public double m_6150_(double x, double y, double z) { return this == X ? x : this == Y ? y : z; }

        @Override
        public String toString() { return name; }
    }
}
