// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/** The mods the host loaded, by id. */
public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, ModContainer> containers = new LinkedHashMap<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return containers.containsKey(modId); }

    public Optional<? extends ModContainer> getModContainerById(String modId) { return Optional.ofNullable(containers.get(modId)); }

    /** Called by the loader for each mod it loads. */
    public void add(ModContainer container) {
        if (containers.putIfAbsent(container.getModId(), container) != null)
            throw new IllegalStateException("Duplicate mod " + container.getModId());
    }
}
