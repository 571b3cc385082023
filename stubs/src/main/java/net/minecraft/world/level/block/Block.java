// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

/** A block type: every combination of its properties is one canonical BlockState with a global id. */
public class Block extends BlockBehaviour implements ItemLike {
    private static int nextStateId;

    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private BlockState defaultState;
    private Item item;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> property : stateProperties()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(combo);
                    copy.put(property, value);
                    next.add(copy);
                }
            }
            combos = next;
        }
        synchronized (Block.class) {
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                BlockState state = new BlockState(this, combo, nextStateId++);
                states.put(combo, state);
                if (defaultState == null) defaultState = state;
            }
        }
    }

    /** The properties this block's states carry (read while the block is built). */
    protected List<Property<?>> stateProperties() { return List.of(); }

    /** Sets the default state (registerDefaultState). */
    protected final void registerDefaultState(BlockState state) { this.defaultState = state; }

    /** defaultBlockState */
    public final BlockState m_49966_() { return defaultState; }

    public BlockState stateWith(BlockState state, Property<?> property, Comparable<?> value) {
        if (!property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(state.getValues());
        values.put(property, value);
        return states.get(values);
    }

    /** getId: the global id of a state. */
    public static int m_49956_(BlockState state) { return state == null ? 0 : state.id; }

    /**
     * Only the bounding box is judged here: any non-empty shape whose box spans 0 to 1 on all
     * three axes counts as full, even with a gap inside, while the game compares the shape itself
     * with a whole cube.
     */
    public static boolean isFullCube(VoxelShape shape) {
        if (shape.m_83281_()) return false;
        AABB b = shape.m_83215_();
        return b.f_82288_ <= 0 && b.f_82289_ <= 0 && b.f_82290_ <= 0 && b.f_82291_ >= 1 && b.f_82292_ >= 1 && b.f_82293_ >= 1;
    }

    /** box: a shape in sixteenths of a block. */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    /** asItem: the item registered under this block's id, or air. */
    @Override
    public Item m_5456_() {
        if (item == null) {
            if (properties.itemOf() instanceof Block other) return item = other.m_5456_();
            Item air = Items.f_41852_;
            ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
            Item found = key == null ? null : ForgeRegistries.ITEMS.getValue(key);
            item = found == null ? air : found;
        }
        return item;
    }

    /** getDescriptionId: block.<namespace>.<path> */
    public String m_7705_() {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
        return key == null ? "block.unregistered" : "block." + key.m_135827_() + "." + key.m_135815_();
    }

    /** What breaking this state drops: its own item, unless it has none. */
    public List<ItemStack> drops(BlockState state) {
        Item it = m_5456_();
        return it == Items.f_41852_ ? List.of() : List.of(new ItemStack(it));
    }

    public FluidState fluidState(BlockState state) { return FluidState.EMPTY; }

    /** dropResources: spawns the state's drops as item entities (server only, when doTileDrops is on). */
    public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        // The game rolls the block's loot table with the tool, the breaking entity and the block
        // entity; this stub ignores those three arguments and drops exactly what drops() lists.
        if (!(level instanceof ServerLevel) || !level.m_46469_().m_46207_(GameRules.RULE_DOBLOCKDROPS)) return;
        for (ItemStack stack : state.m_60734_().drops(state)) {
            double x = pos.m_123341_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 0.5;
            double y = pos.m_123342_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 0.5;
            double z = pos.m_123343_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 0.5;
            level.m_7967_(new ItemEntity(level, x, y, z, stack));
        }
    }

    /** playerWillDestroy: the break effect of this block, before it is removed. */
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Only the break effect; the game's version also angers nearby piglins when the block is
        // one they guard.
        level.m_5898_(player, 2001, pos, m_49956_(state));
    }

    /** playerDestroy: drops after a survival player broke the block. */
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, ItemStack tool) {
        // Only the drops; the game's version also counts the mined-block statistic and adds food
        // exhaustion.
        m_49881_(state, level, pos, null, player, tool);
    }

    @Override
    public String toString() {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
        return "Block{" + (key == null ? getClass().getSimpleName() : key) + "}";
    }
}
