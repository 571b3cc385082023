// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.host;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The host's start:
 * <pre>
 *   start [+dye_depot]               load the mods and print what they registered
 *   datagen OUT [--existing DIR]...  the data run into OUT (with --existing, referenced files are checked)
 *   night                            an example night
 * </pre>
 */
public final class Main {
    private Main() {}

    public static void main(String[] args) {
        String mode = args.length == 0 ? "start" : args[0];
        switch (mode) {
            case "start" -> {
                Set<String> extra = new LinkedHashSet<>();
                for (int i = 1; i < args.length; i++) {
                    if (!args[i].startsWith("+")) usage("unknown argument " + args[i]);
                    extra.add(args[i].substring(1));
                }
                Loader.State state = Loader.load(extra);
                printLoaded(state);
            }
            case "datagen" -> {
                if (args.length < 2) usage("datagen needs an output folder");
                List<Path> existing = new ArrayList<>();
                for (int i = 2; i < args.length; i++) {
                    if (!args[i].equals("--existing") || i + 1 >= args.length) usage("unknown argument " + args[i]);
                    existing.add(Path.of(args[++i]));
                }
                Path out = Path.of(args[1]).toAbsolutePath();
                Loader.runData(out, existing);
                System.out.println("Data written to " + out);
            }
            case "night" -> {
                Loader.load();
                night();
            }
            default -> usage("unknown mode " + mode);
        }
        System.exit(0);
    }

    /** The example night: a sleeping player and the night's events, run on the loaded mod. */
    static void night() {
        // Unlike the real MinecraftServer, which is abstract, the stub server is built directly
        // from one long.
        MinecraftServer server = new MinecraftServer(3L);
        ServerLevel level = server.m_129783_();
        level.setDayTime(13000L); // day 0, a full moon, at nightfall
        for (int x = -12; x <= 12; x++) for (int z = -12; z <= 12; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.STONE.m_49966_());
        BlockPos foot = new BlockPos(0, 64, 0), head = foot.m_121945_(Direction.SOUTH);
        BlockState bed = Blocks.f_50028_.m_49966_().m_61124_(BedBlock.f_54117_, Direction.SOUTH);
        level.m_46597_(foot, bed);
        level.m_46597_(head, bed.m_61124_(BedBlock.f_49440_, BedPart.HEAD));
        // The stub ServerPlayer takes a plain name, whereas the real constructor takes a
        // GameProfile.
        ServerPlayer player = new ServerPlayer(server, level, "Sleeper");
        player.f_36077_.f_35937_ = true; // creative: the Bedlam leaves the player be, so the night runs to sunrise
        player.m_6034_(0.5, 64, 1.5);
        level.m_7967_(player);
        // In this stub, startSleepInBed gives null on success; the real method returns an Either
        // holding a sleeping problem or a unit, never null.
        System.out.println("Day " + level.m_46468_() / 24000 + ", time " + level.m_46468_() % 24000 + ", moon phase " + level.m_46941_() + " (0 = full); " + player.m_6302_() + " sleeps in the "
                + describe(level, head) + " at " + head + ": " + (player.startSleepInBed(head) == null ? "asleep" : "no sleep"));
        LivingEntity bedlam = null;
        for (int t = 1; bedlam == null && t <= 200; t++) {
            server.tick();
            bedlam = (LivingEntity) level.allEntities().stream().filter(e -> e.m_6095_() != EntityType.f_20532_ && e instanceof LivingEntity).findFirst().orElse(null);
            if (bedlam == null) continue;
            CompoundTag tag = bedlam.m_20240_(new CompoundTag());
            // level.sounds is a list of played sounds that only the stub level keeps; the real
            // ServerLevel has no such record.
            System.out.println("Tick " + t + ": " + ForgeRegistries.ENTITY_TYPES.getKey(bedlam.m_6095_()) + " rises at " + bedlam.m_20182_() + " facing yaw " + bedlam.m_146908_()
                    + ", colour " + DyeColor.m_41053_(tag.m_128445_("Color")).name().toLowerCase() + ", sound " + level.sounds.get(level.sounds.size() - 1).sound().m_11660_());
            System.out.println("  " + player.m_6302_() + (player.m_20202_() == bedlam ? " rides it" : " does not ride it") + ", asleep " + player.m_5803_()
                    + "; foot " + describe(level, foot) + ", head " + describe(level, head));
        }
        if (bedlam == null) { System.out.println("No Bedlam rose."); return; }
        int t = 0;
        while (bedlam.m_6084_() && t++ < 20000) server.tick();
        System.out.println("Time " + level.m_46468_() % 24000 + " (sunrise from 23000), " + t + " ticks later: the Bedlam " + (bedlam.m_21224_() ? "dies" : "lives") + " at " + bedlam.m_20183_());
        for (t = 0; !bedlam.m_213877_() && t < 100; t++) server.tick();
        System.out.println("  removed from the level " + t + " ticks later: " + bedlam.m_213877_());
        for (t = 0; t < 100 && !(level.m_8055_(foot).m_60734_() instanceof BedBlock); t++) server.tick();
        // level.particles exists only on the stub level, like level.sounds.
        System.out.println("  " + t + " ticks later: foot " + describe(level, foot) + ", head " + describe(level, head) + "; " + level.particles.size()
                + " particles; spawn point of " + player.m_6302_() + " " + player.m_8961_());
    }

    private static String describe(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60734_() instanceof BedBlock b ? b.m_49554_() + " bed " + state.m_61143_(BedBlock.f_49440_) + " facing " + state.m_61143_(BedBlock.f_54117_) : ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString();
    }

    private static void usage(String problem) {
        System.err.println(problem);
        System.err.println("usage: Main start [+dye_depot] | datagen OUT [--existing DIR]... | night");
        System.exit(2);
    }

    /** Prints the mods and what they put into the game. */
    static void printLoaded(Loader.State state) {
        Set<String> ids = new LinkedHashSet<>();
        for (ModContainer mod : state.mods()) {
            ids.add(mod.getModId());
            System.out.println("Mod " + mod.getModId() + " \"" + mod.getModInfo().getDisplayName() + "\" " + mod.getModInfo().getVersion());
            state.subscribers().get(mod.getModId()).forEach(s ->
                    System.out.println("  subscriber " + s.className() + " on the " + (s.modBus() ? "mod" : "forge") + " bus " + s.sides()));
        }
        for (var entry : ForgeRegistries.ENTITY_TYPES.getEntries()) {
            if (!ids.contains(entry.getKey().m_135827_())) continue;
            EntityType<?> type = entry.getValue();
            System.out.println("Entity type " + entry.getKey() + " (" + type.m_20674_() + ", " + type.m_20678_() + " x " + type.m_20679_() + ")");
            if (DefaultAttributes.m_22301_(type)) {
                @SuppressWarnings("unchecked")
                AttributeSupplier attributes = DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) type);
                for (Field f : Attributes.class.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || !Attribute.class.isAssignableFrom(f.getType())) continue;
                    try {
                        Attribute attribute = (Attribute) f.get(null);
                        if (attributes.m_22258_(attribute)) System.out.println("  " + attribute.m_22087_() + " = " + attributes.m_22245_(attribute));
                    } catch (IllegalAccessException ignored) {
                        // public static fields only
                    }
                }
            }
        }
        printRegistry("Item", ForgeRegistries.ITEMS, ids);
        printRegistry("Sound event", ForgeRegistries.SOUND_EVENTS, ids);
        printRegistry("Block", ForgeRegistries.BLOCKS, ids);
        GameRules rules = new GameRules();
        for (GameRules.Key<?> key : GameRules.registered().keySet().stream().sorted(java.util.Comparator.comparing(k -> k.m_46328_())).toList())
            System.out.println("Game rule " + key.m_46328_() + " (" + key.getCategory() + ") = " + rules.getRule(key));
        for (SimpleChannel channel : NetworkRegistry.channels())
            for (SimpleChannel.Message<?> m : channel.getMessages())
                System.out.println("Packet " + channel.getName() + " #" + m.index() + " " + m.type().getName());
        for (Map.Entry<EntityType<?>, ?> r : Minecraft.m_91087_().m_91290_().renderers().entrySet()) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(r.getKey());
            if (id != null && ids.contains(id.m_135827_()))
                System.out.println("Renderer of " + id + ": " + r.getValue().getClass().getName());
        }
        state.layerDefinitions().keySet().forEach(l -> System.out.println("Model layer " + l));
        synchronized (EnumExtender.GROWN) {
            EnumExtender.GROWN.forEach(e -> System.out.println("Extended enum " + e.getName() + ": "
                    + String.join(", ", java.util.Arrays.stream(e.getEnumConstants()).map(c -> ((Enum<?>) c).name()).toList())));
        }
    }

    private static void printRegistry(String what, IForgeRegistry<?> registry, Set<String> ids) {
        for (var entry : registry.getEntries())
            if (ids.contains(entry.getKey().m_135827_())) System.out.println(what + " " + entry.getKey() + ": " + entry.getValue().getClass().getName());
    }
}
