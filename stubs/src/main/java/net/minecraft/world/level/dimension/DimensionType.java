// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.dimension;

/** What a dimension is like: sky light, whether beds work, its ambient light. */
public record DimensionType(boolean hasSkyLight, boolean bedWorks, float ambientLight) {
    public static final DimensionType OVERWORLD = new DimensionType(true, true, 0.0F);
    public static final DimensionType NETHER = new DimensionType(false, false, 0.1F);
    public static final DimensionType END = new DimensionType(false, false, 0.0F);

    /** The moon phase (0..7) on a day time: full moon on day 0, new moon on day 4. */
    public int moonPhase(long dayTime) {
        return (int) (Math.floorMod(dayTime / 24000L, 8L));
    }
}
