// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

/** A two-block bed of one colour: the foot at a position, the head one block along its facing. */
public class BedBlock extends HorizontalDirectionalBlock {
    /** PART */
    public static final EnumProperty<BedPart> f_49440_ = BlockStateProperties.BED_PART;
    public static final BooleanProperty OCCUPIED = BlockStateProperties.OCCUPIED;

    private final DyeColor color;

    public BedBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
        this.color = color;
        registerDefaultState(m_49966_().m_61124_(f_49440_, BedPart.FOOT).m_61124_(OCCUPIED, false).m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    protected List<Property<?>> stateProperties() { return List.of(f_54117_, f_49440_, OCCUPIED); }

    /** getColor */
    public DyeColor m_49554_() { return color; }

    /** getNeighbourDirection: from a half, the direction to the other half. */
    private static Direction m_49533_(BedPart part, Direction facing) {
        return part == BedPart.FOOT ? facing : facing.m_122424_();
    }

    /** The direction from this half to its other half. */
    public static Direction otherHalf(BlockState state) {
        return m_49533_(state.m_61143_(f_49440_), state.m_61143_(f_54117_));
    }

    /** canSetSpawn: beds work only in dimensions whose type allows them. */
    public static boolean m_49488_(Level level) {
        return level.m_6042_().bedWorks();
    }

    /** updateShape: a half whose other half is gone becomes air. */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (direction == m_49533_(state.m_61143_(f_49440_), state.m_61143_(f_54117_))) {
            return neighborState.m_60713_(this) && neighborState.m_61143_(f_49440_) != state.m_61143_(f_49440_)
                    ? state.m_61124_(OCCUPIED, neighborState.m_61143_(OCCUPIED))
                    : Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    /** playerWillDestroy: a creative player breaking the foot takes the head away without drops. */
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.f_46443_ && player.m_7500_() && state.m_61143_(f_49440_) == BedPart.FOOT) {
            BlockPos otherPos = pos.m_121945_(otherHalf(state));
            BlockState other = level.m_8055_(otherPos);
            if (other.m_60713_(this) && other.m_61143_(f_49440_) == BedPart.HEAD) {
                level.m_7731_(otherPos, Blocks.f_50016_.m_49966_(), 35);
                level.m_5898_(player, 2001, otherPos, m_49956_(other));
            }
        }
        super.m_5707_(level, pos, state, player);
    }

    /** Only the head half drops the bed. */
    @Override
    public List<ItemStack> drops(BlockState state) {
        return state.m_61143_(f_49440_) == BedPart.HEAD ? super.drops(state) : List.of();
    }
}
