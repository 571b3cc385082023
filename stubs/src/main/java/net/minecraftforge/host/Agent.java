// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.host;

import java.io.IOException;
import java.io.InputStream;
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
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * The host's java agent: boots mixin, registers the mixin configs that the manifest of every mod on the
 * classpath (roots holding META-INF/mods.toml) names, and transforms each class as it loads: mixins first, then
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
        Set<String> configs = new TreeSet<>(); // named by the MixinConfigs attribute of each mod root's manifest
        for (Path root : modRoots()) {
            Path manifest = root.resolve("META-INF/MANIFEST.MF");
            if (!Files.exists(manifest)) continue;
            try (InputStream in = Files.newInputStream(manifest)) {
                String names = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (names != null) for (String name : names.split(",")) configs.add(name.trim());
            }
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
