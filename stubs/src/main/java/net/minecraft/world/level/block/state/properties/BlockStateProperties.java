// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/** The shared properties the stand-in's blocks carry. */
public final class BlockStateProperties {
    /**
     * Value order here: north, south, west, east; the game's is north, east, south, west.
     */
    public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final EnumProperty<BedPart> BED_PART = EnumProperty.create("part", BedPart.class);
    public static final BooleanProperty OCCUPIED = BooleanProperty.create("occupied");
    public static final BooleanProperty OPEN = BooleanProperty.create("open");
    public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = EnumProperty.create("half", DoubleBlockHalf.class);
    public static final EnumProperty<Half> HALF = EnumProperty.create("half", Half.class);

    private BlockStateProperties() {}
}
