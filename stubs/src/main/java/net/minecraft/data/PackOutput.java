// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

/** The output folder of a data run: assets for resource packs, data for data packs. */
public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path m_247566_(Target target) { return outputFolder.resolve(target.f_244143_); }

    public PathProvider m_245269_(Target target, String kind) { return new PathProvider(this, target, kind); }

    public enum Target {
        DATA_PACK("data"), RESOURCE_PACK("assets");

        final String f_244143_;

        Target(String directory) { this.f_244143_ = directory; }
    }

    /** Paths of one kind of file: root/namespace/kind/path.json. */
    public static class PathProvider {
        private final Path root;
        private final String kind;

        PathProvider(PackOutput output, Target target, String kind) {
            this.root = output.m_247566_(target);
            this.kind = kind;
        }

        public Path m_245731_(ResourceLocation id) { return root.resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json"); }
    }
}
