// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.host.Loader;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's blocks, registered under minecraft ids, and the block tags. */
public final class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air", new Block(Properties.of().air()));
    public static final Block STONE = register("stone", new Block(Properties.of()));
    public static final Block GLASS = register("glass", new Block(Properties.of().noOcclusion().sound(SoundType.GLASS)));
    public static final Block GLOWSTONE = register("glowstone", new Block(Properties.of().light(15).sound(SoundType.GLASS)));
    /**
     * Every state of this water gives the same water fluid state and has no level property,
     * whereas the game's water is a liquid block whose level property sets its fluid state.
     */
    public static final Block WATER = register("water", new Block(Properties.of().noCollision().replaceable().render(RenderShape.INVISIBLE).shape(net.minecraft.world.phys.shapes.Shapes.m_83040_())) {
        @Override
        public FluidState fluidState(net.minecraft.world.level.block.state.BlockState state) { return FluidState.WATER; }
    });

    /** The sixteen beds: WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK. */
    public static final Block f_50066_ = bed(DyeColor.WHITE);
    public static final Block f_50067_ = bed(DyeColor.ORANGE);
    public static final Block f_50068_ = bed(DyeColor.MAGENTA);
    public static final Block f_50017_ = bed(DyeColor.LIGHT_BLUE);
    public static final Block f_50018_ = bed(DyeColor.YELLOW);
    public static final Block f_50019_ = bed(DyeColor.LIME);
    public static final Block f_50020_ = bed(DyeColor.PINK);
    public static final Block f_50021_ = bed(DyeColor.GRAY);
    public static final Block f_50022_ = bed(DyeColor.LIGHT_GRAY);
    public static final Block f_50023_ = bed(DyeColor.CYAN);
    public static final Block f_50024_ = bed(DyeColor.PURPLE);
    public static final Block f_50025_ = bed(DyeColor.BLUE);
    public static final Block f_50026_ = bed(DyeColor.BROWN);
    public static final Block f_50027_ = bed(DyeColor.GREEN);
    public static final Block f_50028_ = bed(DyeColor.RED);
    public static final Block f_50029_ = bed(DyeColor.BLACK);

    public static final Block OAK_DOOR = register("oak_door", new DoorBlock(Properties.of().noOcclusion().sound(SoundType.WOOD)));
    public static final Block IRON_DOOR = register("iron_door", new DoorBlock(Properties.of().noOcclusion().sound(SoundType.METAL)));
    public static final Block OAK_TRAPDOOR = register("oak_trapdoor", new TrapDoorBlock(Properties.of().noOcclusion().sound(SoundType.WOOD)));
    public static final Block IRON_TRAPDOOR = register("iron_trapdoor", new TrapDoorBlock(Properties.of().noOcclusion().sound(SoundType.METAL)));

    /** Light sources: TORCH, WALL_TORCH, SOUL_TORCH, SOUL_WALL_TORCH, REDSTONE_TORCH, REDSTONE_WALL_TORCH, LANTERN, SOUL_LANTERN. */
    public static final Block f_50081_ = register("torch", torch(14, null));
    /**
     * Wall torches here have no facing property and use the standing torch's shape, while the game
     * gives each facing its own shape against the wall.
     */
    public static final Block f_50082_ = register("wall_torch", torch(14, f_50081_));
    public static final Block f_50139_ = register("soul_torch", torch(10, null));
    public static final Block f_50140_ = register("soul_wall_torch", torch(10, f_50139_));
    /**
     * This redstone torch always gives light 7; the game's has a lit property and gives light only
     * while lit.
     */
    public static final Block f_50174_ = register("redstone_torch", torch(7, null));
    public static final Block f_50123_ = register("redstone_wall_torch", torch(7, f_50174_));
    /**
     * One box stands for the lantern, which in the game is two boxes and has hanging and
     * waterlogged properties.
     */
    public static final Block f_50681_ = register("lantern", new Block(Properties.of().light(15).shape(Block.m_49796_(5, 0, 5, 11, 9, 11)).sound(SoundType.LANTERN)));
    public static final Block f_50682_ = register("soul_lantern", new Block(Properties.of().light(10).shape(Block.m_49796_(5, 0, 5, 11, 9, 11)).sound(SoundType.LANTERN)));

    /** The game's own block tags, by id: the listed block ids, or "#ns:tag" for another tag. */
    private static final Map<ResourceLocation, List<String>> VANILLA_TAGS = Map.of(
            new ResourceLocation("minecraft", "beds"), List.of("minecraft:white_bed", "minecraft:orange_bed", "minecraft:magenta_bed",
                    "minecraft:light_blue_bed", "minecraft:yellow_bed", "minecraft:lime_bed", "minecraft:pink_bed", "minecraft:gray_bed",
                    "minecraft:light_gray_bed", "minecraft:cyan_bed", "minecraft:purple_bed", "minecraft:blue_bed", "minecraft:brown_bed",
                    "minecraft:green_bed", "minecraft:red_bed", "minecraft:black_bed"),
            new ResourceLocation("minecraft", "wooden_doors"), List.of("minecraft:oak_door"),
            new ResourceLocation("minecraft", "doors"), List.of("#minecraft:wooden_doors", "minecraft:iron_door"),
            new ResourceLocation("minecraft", "wooden_trapdoors"), List.of("minecraft:oak_trapdoor"),
            new ResourceLocation("minecraft", "trapdoors"), List.of("#minecraft:wooden_trapdoors", "minecraft:iron_trapdoor"));

    private static final Map<ResourceLocation, Set<ResourceLocation>> RESOLVED = new HashMap<>();

    private Blocks() {}

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }

    private static Block bed(DyeColor color) {
        // Beds here are a plain slab nine sixteenths high; the game's bed shape cuts legs out of
        // the base and turns with the facing.
        return register(color.name().toLowerCase(java.util.Locale.ROOT) + "_bed", new BedBlock(color, Properties.of().shape(Block.m_49796_(0, 0, 0, 16, 9, 16)).sound(SoundType.WOOD)));
    }

    private static Block torch(int light, Block standing) {
        return new Block(Properties.of().noCollision().light(light).shape(Block.m_49796_(6, 0, 6, 10, 10, 10)).sound(SoundType.WOOD).itemOf(standing));
    }

    /** Whether a block is in a block tag: the game's own entries plus data/<ns>/tags/blocks/<path>.json of the packs on the classpath. */
    public static boolean isInTag(Block block, TagKey<Block> tag) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        // A tag's members are worked out on first use and kept for the life of the program, so
        // later pack changes go unseen; the game rebuilds tags on each data reload.
        return id != null && tagEntries(tag.f_203868_(), new HashSet<>()).contains(id);
    }

    private static synchronized Set<ResourceLocation> tagEntries(ResourceLocation tag, Set<ResourceLocation> visiting) {
        Set<ResourceLocation> cached = RESOLVED.get(tag);
        if (cached != null) return cached;
        if (!visiting.add(tag)) return Set.of();
        Set<ResourceLocation> ids = new HashSet<>();
        for (String entry : VANILLA_TAGS.getOrDefault(tag, List.of())) addEntry(ids, entry, visiting);
        try {
            for (URL file : Loader.packResources("data/" + tag.m_135827_() + "/tags/blocks/" + tag.m_135815_() + ".json")) {
                try (InputStream in = file.openStream()) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) ids.clear();
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        if (value.isJsonObject()) addEntry(ids, value.getAsJsonObject().get("id").getAsString(), visiting);
                        else addEntry(ids, value.getAsString(), visiting);
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        RESOLVED.put(tag, ids);
        return ids;
    }

    private static void addEntry(Set<ResourceLocation> ids, String entry, Set<ResourceLocation> visiting) {
        if (entry.startsWith("#")) {
            ids.addAll(tagEntries(new ResourceLocation(entry.substring(1)), visiting));
        } else {
            ids.add(new ResourceLocation(entry));
        }
    }
}
