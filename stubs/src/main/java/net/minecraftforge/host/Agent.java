// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.host;

import java.io.IOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * The host's java agent: boots mixin, registers the mixin configs of every mod on the classpath
 * (roots holding META-INF/mods.toml), and transforms each class as it loads: mixins first, then
 * Forge's extension of IExtensibleEnum enums. A mixin that fails to apply ends the JVM with status 1.
 */
public final class Agent {
    private static final String[] SKIPPED = {"java/", "jdk/", "sun/", "com/sun/", "org/objectweb/asm/",
            "org/spongepowered/", "net/minecraftforge/host/"};

    private Agent() { }

    public static void premain(String args, Instrumentation inst) throws Exception {
        // Lets EnumExtender drop the enum caches held by java.lang.Class once an enum grows.
        inst.redefineModule(Object.class.getModule(), Set.of(), Map.of(),
                Map.of("java.lang", Set.of(Agent.class.getModule())), Set.of(), Map.of());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Set<String> configs = new TreeSet<>(); // the root files named *.mixins.json of each mod root
        for (Path root : modRoots())
            try (Stream<Path> files = Files.list(root)) {
                files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".mixins.json")).forEach(configs::add);
            }
        configs.forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer mixins = ((HostMixinService) MixinService.getService()).createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || redefined != null || loader == null || skipped(name)) return null;
                try {
                    byte[] out = mixins.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    out = EnumExtender.transform(out);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    // The JVM ignores a transformer's exceptions and would load the class unmixed.
                    System.out.flush();
                    System.err.println("Mixin transformation of " + name.replace('/', '.') + " failed; stopping.");
                    t.printStackTrace();
                    System.err.flush();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }

    private static boolean skipped(String name) {
        if (name.endsWith("/package-info")) return true;
        for (String prefix : SKIPPED) if (name.startsWith(prefix)) return true;
        return false;
    }

    /** The roots (folders, or jars opened as file systems) of the classpath entries holding META-INF/mods.toml. */
    static List<Path> modRoots() throws IOException {
        List<Path> roots = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            try {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException opened) {
                        // opened by an earlier call
                    }
                }
                roots.add(Path.of(uri).getParent().getParent());
            } catch (URISyntaxException e) {
                throw new IOException("Bad classpath root " + url, e);
            }
        }
        return roots;
    }
}
