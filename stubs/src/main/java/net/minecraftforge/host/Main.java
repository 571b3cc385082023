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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.GameRules;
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
                Loader.runData(out, !existing.isEmpty(), existing);
                System.out.println("Data written to " + out);
            }
            case "night" -> night(Loader.load());
            default -> usage("unknown mode " + mode);
        }
        System.exit(0);
    }

    /** The example night: a sleeping player and the night's events, run on the loaded mod. */
    static void night(Loader.State state) {
        // The example night is added here once the levels and the player can play it.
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
    }

    private static void printRegistry(String what, IForgeRegistry<?> registry, Set<String> ids) {
        for (var entry : registry.getEntries())
            if (ids.contains(entry.getKey().m_135827_())) System.out.println(what + " " + entry.getKey() + ": " + entry.getValue().getClass().getName());
    }
}
