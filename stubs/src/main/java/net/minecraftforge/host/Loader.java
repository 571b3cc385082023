// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.host;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.ModInfo;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Loads the mods as Forge does, once per JVM: reads each META-INF/mods.toml on the classpath,
 * scans that root's classes for @Mod and @Mod.EventBusSubscriber, constructs each mod, registers
 * its subscribers (for the client: one JVM plays single player), then fires the registry events,
 * the attribute event, common and client setup, the layer definitions and load complete on the
 * mod buses. A data run stops after the registry events and runs the gathered providers instead.
 */
public final class Loader {
    /** A @Mod.EventBusSubscriber class as found by the scan. */
    public record Subscriber(String className, String modId, boolean modBus, List<Dist> sides) {}

    /** What the load did. */
    public record State(List<ModContainer> mods, Map<String, List<Subscriber>> subscribers,
                        Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions, Set<String> extraMods, boolean dataRun) {}

    /** A mod found: its info, main class and subscribers. */
    private record Found(ModInfo info, String main, List<Subscriber> subscribers) {}

    /** Mods the host carries itself and loads only when asked. */
    private static final Map<String, Found> BUILT_IN = Map.of("dye_depot",
            new Found(new ModInfo("dye_depot", "Dye Depot", "1.0.0"), "com.ninni.dye_depot.DyeDepot", List.of()));
    private static final Set<String> ANNOTATIONS = Set.of(Type.getDescriptor(Mod.class), Type.getDescriptor(Mod.EventBusSubscriber.class));
    private static final ClassLoader LOADER = Loader.class.getClassLoader();
    private static State state;

    private Loader() {}

    /** Loads the mods on the classpath (no extra mods), or returns the state of the earlier load. */
    public static synchronized State load() {
        return state != null ? state : load(Set.of());
    }

    /** Loads with the given built-in mods (e.g. "dye_depot"); a JVM loads once. */
    public static synchronized State load(Set<String> extraMods) {
        if (state == null) state = run(extraMods, false);
        else if (!state.extraMods().equals(extraMods) || state.dataRun())
            throw new IllegalStateException("Mods were already loaded with " + state.extraMods() + (state.dataRun() ? " for a data run" : ""));
        return state;
    }

    /** The data run: loads, fires GatherDataEvent and runs the providers into output (checking references when packs are given). */
    public static synchronized void runData(Path output, List<Path> existingPacks) {
        if (state != null) throw new IllegalStateException("Mods were already loaded in this JVM");
        state = run(Set.of(), true);
        DataGenerator generator = new DataGenerator(output);
        ExistingFileHelper existingFiles = new ExistingFileHelper(existingPacks, !existingPacks.isEmpty());
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new HolderLookup.Provider() {});
        postAll(state.mods(), mod -> new GatherDataEvent(mod, generator, existingFiles, lookup, true, true));
        try {
            generator.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static State run(Set<String> extraMods, boolean dataRun) {
        // The game's own content is in its registries before any mod loads; the client exists too.
        for (String game : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
                "net.minecraft.sounds.SoundEvents", "net.minecraft.world.entity.EntityType")) forName(game);
        if (!dataRun) Minecraft.m_91087_();

        List<Found> found = new ArrayList<>();
        for (String id : extraMods) {
            Found builtIn = BUILT_IN.get(id);
            if (builtIn == null) throw new IllegalArgumentException("Unknown built-in mod " + id + "; known: " + BUILT_IN.keySet());
            found.add(builtIn);
        }
        found.addAll(discover());
        List<ModContainer> mods = new ArrayList<>();
        Map<String, List<Subscriber>> subscribers = new LinkedHashMap<>();
        for (Found f : found) {
            ModContainer mod = new ModContainer(f.info());
            ModList.get().add(mod);
            mods.add(mod);
            subscribers.put(mod.getModId(), f.subscribers());
        }

        // Construction, then the mod's automatic subscribers.
        for (int i = 0; i < mods.size(); i++) {
            ModContainer mod = mods.get(i);
            Found f = found.get(i);
            withMod(mod, () -> {
                try {
                    Constructor<?> ctor = forName(f.main()).getDeclaredConstructor();
                    ctor.setAccessible(true);
                    ctor.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Failed to load mod " + mod.getModId(), e.getCause() != null ? e.getCause() : e);
                }
                for (Subscriber s : f.subscribers())
                    if (s.sides().contains(FMLEnvironment.dist)) (s.modBus() ? mod.getEventBus() : MinecraftForge.EVENT_BUS).register(forName(s.className()));
            });
        }

        // Registries: each registry's event on every mod bus, so deferred registers fill.
        for (IForgeRegistry<?> registry : ForgeRegistries.all()) postAll(mods, mod -> new RegisterEvent(registry));

        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
        if (!dataRun) {
            Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
            postAll(mods, mod -> new EntityAttributeCreationEvent(attributes));
            attributes.forEach(DefaultAttributes::put);
            postAll(mods, FMLCommonSetupEvent::new);
            postAll(mods, FMLClientSetupEvent::new);
            postAll(mods, mod -> new EntityRenderersEvent.RegisterLayerDefinitions(layers));
            layers.forEach((location, supplier) -> Minecraft.m_91087_().m_167973_().register(location, supplier.get()));
            postAll(mods, FMLLoadCompleteEvent::new);
        }
        return new State(List.copyOf(mods), Collections.unmodifiableMap(subscribers), Collections.unmodifiableMap(layers), Set.copyOf(extraMods), dataRun);
    }

    /** Posts the event made for each mod on its bus, then runs the work a loading stage queued. */
    private static void postAll(List<ModContainer> mods, Function<ModContainer, Event> make) {
        for (ModContainer mod : mods) {
            Event event = make.apply(mod);
            withMod(mod, () -> mod.getEventBus().post(event));
            if (event instanceof ParallelDispatchEvent stage) stage.runQueuedWork();
        }
    }

    /** The resources at path of the classpath roots holding pack.mcmeta: the game reads assets and data only from packs. */
    public static List<URL> packResources(String path) {
        List<URL> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(LOADER.getResources(path))) {
                String file = url.toString();
                try (InputStream in = new URL(file.substring(0, file.length() - path.length()) + "pack.mcmeta").openStream()) {
                    found.add(url);
                } catch (IOException notAPack) {
                    // a root without pack.mcmeta is no pack: its resources are refused
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    private static void withMod(ModContainer mod, Runnable action) {
        FMLJavaModLoadingContext.setCurrent(mod);
        try {
            action.run();
        } finally {
            FMLJavaModLoadingContext.setCurrent(null);
        }
    }

    private static Class<?> forName(String name) {
        try {
            return Class.forName(name, true, LOADER);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Missing class " + name, e);
        }
    }

    /** The mods of each classpath root holding a mods.toml, with the @Mod classes and subscribers of that root. */
    private static List<Found> discover() {
        List<Found> found = new ArrayList<>();
        try {
            for (Path root : Agent.modRoots()) {
                List<ModInfo> infos;
                try (InputStream in = Files.newInputStream(root.resolve("META-INF/mods.toml"))) {
                    infos = readModsToml(in, root);
                }
                Map<String, String> modClasses = new LinkedHashMap<>();
                List<Subscriber> subscribers = new ArrayList<>();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                        Class<?> type = annotated(Files.readAllBytes(file));
                        if (type == null) continue;
                        Mod mod = type.getAnnotation(Mod.class);
                        if (mod != null) modClasses.put(mod.value(), type.getName());
                        Mod.EventBusSubscriber s = type.getAnnotation(Mod.EventBusSubscriber.class);
                        if (s != null) subscribers.add(new Subscriber(type.getName(), s.modid(), s.bus() == Mod.EventBusSubscriber.Bus.MOD, List.of(s.value())));
                    }
                }
                for (ModInfo info : infos) {
                    String main = modClasses.get(info.getModId());
                    if (main == null) throw new IllegalStateException("No @Mod class for mod " + info.getModId() + " in " + root.toUri());
                    found.add(new Found(info, main, subscribers.stream()
                            .filter(s -> s.modId().isEmpty() ? info == infos.get(0) : s.modId().equals(info.getModId())).toList()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    private static List<ModInfo> readModsToml(InputStream in, Path root) {
        List<Config> entries = new TomlParser().parse(in).get("mods");
        if (entries == null || entries.isEmpty()) throw new IllegalStateException("No [[mods]] in the mods.toml of " + root.toUri());
        List<ModInfo> infos = new ArrayList<>();
        for (Config entry : entries) {
            String id = entry.get("modId");
            if (id == null) throw new IllegalStateException("A [[mods]] entry without modId in " + root.toUri());
            String version = entry.getOrElse("version", "1");
            infos.add(new ModInfo(id, entry.getOrElse("displayName", id), version.startsWith("${") ? "0.0NONE" : version));
        }
        return infos;
    }

    /** The class, loaded but not initialised, when it carries @Mod or @Mod.EventBusSubscriber; else null. */
    private static Class<?> annotated(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        boolean[] found = {false};
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                found[0] |= ANNOTATIONS.contains(descriptor);
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        if (!found[0]) return null;
        try {
            return Class.forName(reader.getClassName().replace('/', '.'), false, LOADER);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
