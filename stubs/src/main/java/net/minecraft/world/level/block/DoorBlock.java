// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A two-block door: lower and upper halves, open or closed. */
public class DoorBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty OPEN = BlockStateProperties.OPEN;
    /** HALF */
    public static final EnumProperty<DoubleBlockHalf> f_52730_ = BlockStateProperties.DOUBLE_BLOCK_HALF;

    public DoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(OPEN, false).m_61124_(f_52730_, DoubleBlockHalf.LOWER));
    }

    @Override
    protected List<Property<?>> stateProperties() { return List.of(FACING, OPEN, f_52730_); }

    public static boolean isOpen(BlockState state) { return state.m_61143_(OPEN); }

    /** A thin panel on the facing side when closed, turned to the side when open. */
    @Override
    public VoxelShape shape(BlockState state, BlockGetter level, BlockPos pos) {
        Direction side = state.m_61143_(FACING);
        // With no hinge, every open door turns the same way; in the game the hinge side decides
        // which way.
        if (state.m_61143_(OPEN)) side = switch (side) { case NORTH -> Direction.EAST; case EAST -> Direction.SOUTH; case SOUTH -> Direction.WEST; default -> Direction.NORTH; };
        return switch (side) {
            case NORTH -> m_49796_(0, 0, 0, 16, 16, 3);
            case SOUTH -> m_49796_(0, 0, 13, 16, 16, 16);
            case WEST -> m_49796_(0, 0, 0, 3, 16, 16);
            default -> m_49796_(13, 0, 0, 16, 16, 16);
        };
    }

    /** A half whose other half is gone becomes air; the halves share facing and open. */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        DoubleBlockHalf half = state.m_61143_(f_52730_);
        if (direction == (half == DoubleBlockHalf.LOWER ? Direction.UP : Direction.DOWN)) {
            return neighborState.m_60713_(this) && neighborState.m_61143_(f_52730_) != half
                    ? state.m_61124_(FACING, neighborState.m_61143_(FACING)).m_61124_(OPEN, neighborState.m_61143_(OPEN))
                    : Blocks.f_50016_.m_49966_();
        }
        // The game's lower half also becomes air when the block below can no longer hold it; this
        // stub keeps the state.
        return state;
    }

    /** Only the lower half drops the door. */
    @Override
    public List<ItemStack> drops(BlockState state) {
        return state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? super.drops(state) : List.of();
    }
}
