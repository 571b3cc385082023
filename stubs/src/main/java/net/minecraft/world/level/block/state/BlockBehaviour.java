// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** The behaviour shared by all blocks: the properties they were built with and their shape update. */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** updateShape: the state this block takes after its neighbour on {@code direction} changed. */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    /** The outline shape of a state; a full cube unless the properties give another. */
    public VoxelShape shape(BlockState state, BlockGetter level, BlockPos pos) {
        return properties.shape;
    }

    /** The collision shape; empty for blocks without collision. */
    public VoxelShape collisionShape(BlockState state, BlockGetter level, BlockPos pos) {
        return properties.hasCollision ? shape(state, level, pos) : Shapes.m_83040_();
    }

    public Properties properties() { return properties; }

    public static class Properties {
        VoxelShape shape = Shapes.m_83144_();
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean air;
        boolean replaceable;
        ToIntFunction<BlockState> light = s -> 0;
        RenderShape renderShape = RenderShape.MODEL;
        SoundType sound = SoundType.STONE;
        BlockBehaviour itemOf;

        public static Properties of() { return new Properties(); }

        public Properties shape(VoxelShape shape) { this.shape = shape; this.canOcclude = false; return this; }
        public Properties noCollision() { this.hasCollision = false; this.canOcclude = false; return this; }
        public Properties noOcclusion() { this.canOcclude = false; return this; }
        public Properties air() { this.air = true; this.replaceable = true; this.renderShape = RenderShape.INVISIBLE; this.shape = Shapes.m_83040_(); return noCollision(); }
        public Properties replaceable() { this.replaceable = true; return this; }
        public Properties light(ToIntFunction<BlockState> light) { this.light = light; return this; }
        public Properties light(int light) { return light(s -> light); }
        public Properties render(RenderShape shape) { this.renderShape = shape; return this; }
        public Properties sound(SoundType sound) { this.sound = sound; return this; }
        /** This block's item is that of another block (a wall torch's is the torch). */
        public Properties itemOf(BlockBehaviour block) { this.itemOf = block; return this; }
        public BlockBehaviour itemOf() { return itemOf; }
    }
}
