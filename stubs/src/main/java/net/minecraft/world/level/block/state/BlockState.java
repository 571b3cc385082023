// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * One state of a block: the block and a value for each of its properties. States are canonical
 * (the block keeps one instance per combination), so they compare by identity.
 */
public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    public final int id;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values, int id) {
        this.block = block;
        this.values = Collections.unmodifiableMap(values);
        this.id = id;
    }

    /** getBlock */
    public Block m_60734_() { return block; }

    /** is(Block) */
    public boolean m_60713_(Block other) { return block == other; }

    /** is(TagKey) */
    public boolean m_204336_(TagKey<Block> tag) { return Blocks.isInTag(block, tag); }

    /** getValue */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) value;
    }

    /** hasProperty */
    /** setValue */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        return block.stateWith(this, property, value);
    }

    public Map<Property<?>, Comparable<?>> getValues() { return values; }

    /** isAir */
    public boolean m_60795_() { return block.properties().air; }

    /** canOcclude */
    public boolean m_60815_() { return block.properties().canOcclude; }

    /** canBeReplaced */
    public boolean m_247087_() { return block.properties().replaceable; }

    /** isSolid */
    public boolean m_280296_() {
        VoxelShape shape = m_60812_(null, BlockPos.f_121853_);
        if (shape.m_83281_()) return false;
        AABB b = shape.m_83215_();
        // The game caches this per state and lets a block force it on or off; here it is worked
        // out on every call from the collision shape's bounding box alone.
        return ((b.f_82291_ - b.f_82288_) + (b.f_82292_ - b.f_82289_) + (b.f_82293_ - b.f_82290_)) / 3.0 >= 0.7291666666666666 || b.f_82292_ - b.f_82289_ >= 1.0;
    }

    /** getLightEmission */
    public int m_60791_() { return block.properties().light.applyAsInt(this); }

    /** getSoundType */
    public SoundType m_60827_() { return block.properties().sound; }

    /** getRenderShape */
    public RenderShape m_60799_() { return block.properties().renderShape; }

    /** getFluidState */
    public FluidState m_60819_() { return block.fluidState(this); }

    /** getShape */
    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { return block.shape(this, level, pos); }

    /** getCollisionShape */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block.collisionShape(this, level, pos); }

    /** isCollisionShapeFullBlock */
    public boolean m_60838_(BlockGetter level, BlockPos pos) { return Block.isFullCube(m_60812_(level, pos)); }

    /** updateShape, handed to the block */
    public BlockState m_60728_(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return block.m_7417_(this, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]")));
    }
}
