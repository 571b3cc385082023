// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * Tells whether a resource a generated file refers to exists: generated in this run or in one of the
 * given pack folders. The game's own resources (namespace minecraft) count as
 * present. A disabled helper answers true for everything.
 */
public class ExistingFileHelper {
    private final List<Path> existingPacks;
    private final boolean enable;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(Collection<Path> existingPacks, boolean enable) {
        this.existingPacks = List.copyOf(existingPacks);
        this.enable = enable;
    }

    private static String path(ResourceLocation loc, boolean clientResources, String prefix, String suffix) {
        return (clientResources ? "assets/" : "data/") + loc.m_135827_() + "/" + prefix + "/" + loc.m_135815_() + suffix;
    }

    public boolean exists(ResourceLocation loc, boolean clientResources, String prefix, String suffix) {
        if (!enable || loc.m_135827_().equals("minecraft")) return true;
        String path = path(loc, clientResources, prefix, suffix);
        if (generated.contains(path)) return true;
        for (Path pack : existingPacks) if (Files.exists(pack.resolve(path))) return true;
        return false;
    }

    public void trackGenerated(ResourceLocation loc, boolean clientResources, String prefix, String suffix) {
        generated.add(path(loc, clientResources, prefix, suffix));
    }
}
