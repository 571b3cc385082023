// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * A level's saved data by id. Saving writes each dirty entry as {"data": ...} into the stored tags;
 * a storage made from those tags loads them back through the load function on first lookup.
 */
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> stored;

    public DimensionDataStorage(Map<String, CompoundTag> stored) {
        this.stored = stored;
    }

    public DimensionDataStorage() { this(new HashMap<>()); }

    /** computeIfAbsent: the loaded, stored or newly made data for an id. */
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> factory, String id) {
        T data = m_164858_(load, id);
        if (data == null) {
            data = factory.get();
            cache.put(id, data);
        }
        return data;
    }

    /** get: the data for an id, loaded from the stored tags if needed, or null. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164858_(Function<CompoundTag, T> load, String id) {
        SavedData data = cache.get(id);
        if (data == null && stored.containsKey(id)) {
            data = load.apply(stored.get(id).m_128469_("data"));
            cache.put(id, data);
        }
        return (T) data;
    }

    /** save: writes every dirty entry into the stored tags. */
    public void m_78151_() {
        cache.forEach((id, data) -> {
            if (data.m_77764_()) {
                CompoundTag root = new CompoundTag();
                root.m_128365_("data", data.m_7176_(new CompoundTag()));
                stored.put(id, root);
                data.m_77760_(false);
            }
        });
    }
}
