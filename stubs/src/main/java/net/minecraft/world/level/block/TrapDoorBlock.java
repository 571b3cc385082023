// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A trapdoor: a thin slab at the top or bottom of its block when closed, against its facing side when open. */
public class TrapDoorBlock extends HorizontalDirectionalBlock {
    /** OPEN */
    public static final BooleanProperty f_57514_ = BlockStateProperties.OPEN;
    public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;

    public TrapDoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(m_49966_().m_61124_(f_54117_, Direction.NORTH).m_61124_(f_57514_, false).m_61124_(HALF, Half.BOTTOM));
    }

    /**
     * Vanilla trapdoors also carry powered and waterlogged properties, but in this stub a state
     * has only facing, open and half, so it holds no redstone power or water.
     */
    @Override
    protected List<Property<?>> stateProperties() { return List.of(f_54117_, f_57514_, HALF); }

    @Override
    public VoxelShape shape(BlockState state, BlockGetter level, BlockPos pos) {
        if (!state.m_61143_(f_57514_)) {
            return state.m_61143_(HALF) == Half.TOP ? m_49796_(0, 13, 0, 16, 16, 16) : m_49796_(0, 0, 0, 16, 3, 16);
        }
        return switch (state.m_61143_(f_54117_)) {
            case NORTH -> m_49796_(0, 0, 13, 16, 16, 16);
            case SOUTH -> m_49796_(0, 0, 0, 16, 16, 3);
            case WEST -> m_49796_(13, 0, 0, 16, 16, 16);
            default -> m_49796_(0, 0, 0, 3, 16, 16);
        };
    }
}
