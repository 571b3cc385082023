// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's items the project uses, registered under their minecraft ids. */
public final class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42503_ = bed("white_bed", Blocks.f_50066_);
    public static final Item f_42504_ = bed("orange_bed", Blocks.f_50067_);
    public static final Item f_42505_ = bed("magenta_bed", Blocks.f_50068_);
    public static final Item f_42506_ = bed("light_blue_bed", Blocks.f_50017_);
    public static final Item f_42507_ = bed("yellow_bed", Blocks.f_50018_);
    public static final Item f_42508_ = bed("lime_bed", Blocks.f_50019_);
    public static final Item f_42509_ = bed("pink_bed", Blocks.f_50020_);
    public static final Item f_42510_ = bed("gray_bed", Blocks.f_50021_);
    public static final Item f_42511_ = bed("light_gray_bed", Blocks.f_50022_);
    public static final Item f_42512_ = bed("cyan_bed", Blocks.f_50023_);
    public static final Item f_42513_ = bed("purple_bed", Blocks.f_50024_);
    public static final Item f_42514_ = bed("blue_bed", Blocks.f_50025_);
    public static final Item f_42568_ = bed("brown_bed", Blocks.f_50026_);
    public static final Item f_42569_ = bed("green_bed", Blocks.f_50027_);
    public static final Item f_42570_ = bed("red_bed", Blocks.f_50028_);
    public static final Item f_42571_ = bed("black_bed", Blocks.f_50029_);
    /** SHIELD */
    public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties()));
    /** IRON_AXE */
    public static final Item f_42386_ = register("iron_axe", new AxeItem(new Item.Properties()));

    /** Block items of the light sources and doors (plain names: the mod does not name them). */
    public static final Item TORCH = register("torch", new BlockItem(Blocks.f_50081_, new Item.Properties()));
    /**
     * Like the torch above, the soul and redstone torches are plain block items of their standing
     * block here; the game makes them wall-and-standing block items that place the wall torch on a
     * side face.
     */
    public static final Item SOUL_TORCH = register("soul_torch", new BlockItem(Blocks.f_50139_, new Item.Properties()));
    public static final Item REDSTONE_TORCH = register("redstone_torch", new BlockItem(Blocks.f_50174_, new Item.Properties()));
    public static final Item LANTERN = register("lantern", new BlockItem(Blocks.f_50681_, new Item.Properties()));
    public static final Item SOUL_LANTERN = register("soul_lantern", new BlockItem(Blocks.f_50682_, new Item.Properties()));
    /**
     * A plain block item here; the game's oak door item is a double-high block item.
     */
    public static final Item OAK_DOOR = register("oak_door", new BlockItem(Blocks.OAK_DOOR, new Item.Properties()));

    private static Item bed(String name, Block block) { return register(name, new BedItem(block, new Item.Properties().m_41487_(1))); }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }

    private Items() {
    }
}
