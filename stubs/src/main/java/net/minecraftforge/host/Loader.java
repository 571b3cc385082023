// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.host;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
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
import java.util.function.Supplier;
import java.util.jar.JarFile;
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
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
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
                        Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions, Set<String> extraMods, Path dataOutput) {}

    /** Mods the host carries itself and loads only when asked: id -> main class. */
    private static final Map<String, String> BUILT_IN = Map.of("dye_depot", "com.ninni.dye_depot.DyeDepot");
    private static final String MOD = Type.getDescriptor(net.minecraftforge.fml.common.Mod.class);
    private static final String SUBSCRIBER = Type.getDescriptor(net.minecraftforge.fml.common.Mod.EventBusSubscriber.class);
    private static State state;

    private Loader() {}

    /** Loads the mods on the classpath (no extra mods), or returns the state of the earlier load. */
    public static synchronized State load() {
        return state != null ? state : load(Set.of());
    }

    /** Loads with the given built-in mods (e.g. "dye_depot"); a JVM loads once. */
    public static synchronized State load(Set<String> extraMods) {
        if (state != null) {
            if (!state.extraMods().equals(extraMods) || state.dataOutput() != null)
                throw new IllegalStateException("Mods were already loaded with " + state.extraMods() + (state.dataOutput() != null ? " for a data run" : ""));
            return state;
        }
        state = run(extraMods, null);
        return state;
    }

    /** The data run: loads, fires GatherDataEvent and runs the providers into output. */
    public static synchronized State runData(Path output, boolean checkExisting, List<Path> existingPacks) {
        if (state != null) throw new IllegalStateException("Mods were already loaded in this JVM");
        ExistingFileHelper existingFiles = new ExistingFileHelper(existingPacks, checkExisting);
        state = run(Set.of(), output);
        DataGenerator generator = new DataGenerator(output);
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new HolderLookup.Provider() {});
        for (ModContainer mod : state.mods())
            post(mod, new GatherDataEvent(mod, generator, existingFiles, lookup, true, true));
        try {
            generator.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return state;
    }

    /** The state of the load, or null before it. */
    public static synchronized State state() { return state; }

    private static State run(Set<String> extraMods, Path dataOutput) {
        boolean dataRun = dataOutput != null;
        FMLEnvironment.dist = Dist.CLIENT;
        bootstrapGame();
        if (!dataRun) Minecraft.m_91087_(); // the client exists before mods load, as in the game

        // Discovery: built-in mods asked for, then each mods.toml on the classpath.
        List<ModContainer> mods = new ArrayList<>();
        Map<ModContainer, String> mainClasses = new LinkedHashMap<>();
        Map<String, List<Subscriber>> subscribers = new LinkedHashMap<>();
        for (String id : extraMods) {
            String main = BUILT_IN.get(id);
            if (main == null) throw new IllegalArgumentException("Unknown built-in mod " + id + "; known: " + BUILT_IN.keySet());
            ModContainer c = new ModContainer(new ModInfo(id, id.equals("dye_depot") ? "Dye Depot" : id, "1.0.0"));
            mods.add(c);
            mainClasses.put(c, main);
            subscribers.put(id, List.of());
        }
        for (Discovered d : discover()) {
            for (ModInfo info : d.infos) {
                String main = d.modClasses.get(info.getModId());
                if (main == null) throw new IllegalStateException("No @Mod class for mod " + info.getModId() + " in " + d.root);
                ModContainer c = new ModContainer(info);
                mods.add(c);
                mainClasses.put(c, main);
                List<Subscriber> own = new ArrayList<>();
                for (Subscriber s : d.subscribers)
                    if (s.modId().isEmpty() ? info == d.infos.get(0) : s.modId().equals(info.getModId())) own.add(s);
                subscribers.put(info.getModId(), own);
            }
        }
        mods.forEach(ModList.get()::add);

        // Construction, then the mod's automatic subscribers.
        for (ModContainer mod : mods) {
            FMLJavaModLoadingContext.setCurrent(mod);
            try {
                Class<?> main = Class.forName(mainClasses.get(mod), true, Loader.class.getClassLoader());
                var ctor = main.getDeclaredConstructor();
                ctor.setAccessible(true);
                mod.setMod(ctor.newInstance());
                for (Subscriber s : subscribers.get(mod.getModId())) {
                    if (!s.sides().contains(FMLEnvironment.dist)) continue;
                    Class<?> type = Class.forName(s.className(), true, Loader.class.getClassLoader());
                    (s.modBus() ? mod.getEventBus() : MinecraftForge.EVENT_BUS).register(type);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to load mod " + mod.getModId(), e.getCause() != null ? e.getCause() : e);
            } finally {
                FMLJavaModLoadingContext.setCurrent(null);
            }
        }

        // Registries: each registry's event on every mod bus, so deferred registers fill.
        for (IForgeRegistry<?> registry : ForgeRegistries.all())
            for (ModContainer mod : mods) post(mod, new RegisterEvent(registry));

        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
        if (!dataRun) {
            Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
            for (ModContainer mod : mods) post(mod, new EntityAttributeCreationEvent(attributes));
            attributes.forEach(DefaultAttributes::put);

            for (ModContainer mod : mods) postAndRun(mod, new FMLCommonSetupEvent(mod));
            for (ModContainer mod : mods) postAndRun(mod, new FMLClientSetupEvent(mod));

            for (ModContainer mod : mods) post(mod, new EntityRenderersEvent.RegisterLayerDefinitions(layers));
            var modelSet = Minecraft.m_91087_().m_167973_();
            layers.forEach((location, supplier) -> modelSet.register(location, supplier.get()));

            for (ModContainer mod : mods) postAndRun(mod, new FMLLoadCompleteEvent(mod));
        }
        return new State(List.copyOf(mods), Collections.unmodifiableMap(subscribers), Collections.unmodifiableMap(layers), Set.copyOf(extraMods), dataOutput);
    }

    /** The game's own content is in its registries before any mod loads. */
    private static void bootstrapGame() {
        for (String name : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
                "net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.EntityType")) {
            try {
                Class.forName(name, true, Loader.class.getClassLoader());
            } catch (ClassNotFoundException ignored) {
                // not part of the stand-in
            }
        }
    }

    private static void post(ModContainer mod, Event event) {
        FMLJavaModLoadingContext.setCurrent(mod);
        try {
            mod.getEventBus().post(event);
        } finally {
            FMLJavaModLoadingContext.setCurrent(null);
        }
    }

    private static void postAndRun(ModContainer mod, ParallelDispatchEvent event) {
        post(mod, event);
        event.runQueuedWork();
    }

    // ---- discovery -------------------------------------------------------------------------

    private record Discovered(Path root, List<ModInfo> infos, Map<String, String> modClasses, List<Subscriber> subscribers) {}

    private static List<Discovered> discover() {
        List<Discovered> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(Loader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                List<ModInfo> infos;
                try (InputStream in = url.openStream()) {
                    infos = readModsToml(in, url);
                }
                Map<String, String> modClasses = new LinkedHashMap<>();
                List<Subscriber> subscribers = new ArrayList<>();
                Path root = scanRoot(url, bytes -> scanClass(bytes, modClasses, subscribers));
                found.add(new Discovered(root, infos, modClasses, subscribers));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    static List<ModInfo> readModsToml(InputStream in, URL source) {
        Config toml = new TomlParser().parse(in);
        List<Config> entries = toml.get("mods");
        if (entries == null || entries.isEmpty()) throw new IllegalStateException("No [[mods]] in " + source);
        List<ModInfo> infos = new ArrayList<>();
        for (Config entry : entries) {
            String id = entry.get("modId");
            if (id == null) throw new IllegalStateException("A [[mods]] entry without modId in " + source);
            String version = entry.getOrElse("version", "1");
            if (version.startsWith("${")) version = "0.0NONE";
            infos.add(new ModInfo(id, entry.getOrElse("displayName", id), version));
        }
        return infos;
    }

    /** Reads every class under the root (jar or folder) that holds the mods.toml. */
    private static Path scanRoot(URL tomlUrl, java.util.function.Consumer<byte[]> visitor) throws IOException {
        if (tomlUrl.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) tomlUrl.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = connection.getJarFile()) {
                for (var entry : Collections.list(jar.entries())) {
                    if (!entry.getName().endsWith(".class")) continue;
                    try (InputStream in = jar.getInputStream(entry)) {
                        visitor.accept(in.readAllBytes());
                    }
                }
                return Path.of(jar.getName());
            }
        }
        Path root;
        try {
            root = Path.of(tomlUrl.toURI()).getParent().getParent();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
                visitor.accept(Files.readAllBytes(file));
        }
        return root;
    }

    private static void scanClass(byte[] bytes, Map<String, String> modClasses, List<Subscriber> subscribers) {
        ClassReader reader = new ClassReader(bytes);
        String className = reader.getClassName().replace('/', '.');
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (descriptor.equals(MOD)) return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        if (name.equals("value")) modClasses.put((String) value, className);
                    }
                };
                if (!descriptor.equals(SUBSCRIBER)) return null;
                String[] modId = {""};
                boolean[] modBus = {false};
                List<Dist> sides = new ArrayList<>();
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        if (name.equals("modid")) modId[0] = (String) value;
                    }

                    @Override
                    public void visitEnum(String name, String desc, String value) {
                        if (name.equals("bus")) modBus[0] = value.equals("MOD");
                    }

                    @Override
                    public AnnotationVisitor visitArray(String name) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visitEnum(String n, String desc, String value) {
                                sides.add(Dist.valueOf(value));
                            }
                        };
                    }

                    @Override
                    public void visitEnd() {
                        List<Dist> dists = sides.isEmpty() ? List.of(Dist.CLIENT, Dist.DEDICATED_SERVER) : List.copyOf(sides);
                        subscribers.add(new Subscriber(className, modId[0], modBus[0], dists));
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }
}
