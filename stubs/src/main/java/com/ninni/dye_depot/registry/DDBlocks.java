// Stand-in for the Dye Depot mod.
package com.ninni.dye_depot.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Supplier;

import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Dye Depot's blocks: a bed for each of its dyes, with the bed's item under the same id. */
public final class DDBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "dye_depot");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "dye_depot");
    public static final Dyed<BedBlock> BEDS = new Dyed<>();

    static {
        for (DDDyes dye : DDDyes.values()) {
            DyeColor color = dye.get();
            String name = dye.m_7912_() + "_bed";
            RegistryObject<BedBlock> bed = BLOCKS.register(name, () -> new BedBlock(color,
                    BlockBehaviour.Properties.of().shape(Block.m_49796_(0, 0, 0, 16, 9, 16)).sound(SoundType.WOOD)));
            ITEMS.register(name, () -> new BedItem(bed.get(), new Item.Properties().m_41487_(1)));
            BEDS.put(color, bed);
        }
    }

    private DDBlocks() {}

    /** One registered object per dye colour. */
    public static final class Dyed<T> {
        private final Map<DyeColor, Supplier<T>> byColor = new HashMap<>();

        void put(DyeColor color, Supplier<T> value) { byColor.put(color, value); }

        public T getOrThrow(DyeColor color) {
            Supplier<T> value = byColor.get(color);
            if (value == null) throw new NoSuchElementException("No entry for dye " + color);
            return value.get();
        }
    }
}
