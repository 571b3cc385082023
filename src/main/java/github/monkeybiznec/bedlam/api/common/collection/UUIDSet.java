package github.monkeybiznec.bedlam.api.common.collection;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * A set of UUIDs that may be filled and drained from different threads.
 */
public final class UUIDSet {
    private final Set<UUID> uuids = ConcurrentHashMap.newKeySet();

    public void add(@NotNull UUID uuid) {
        uuids.add(uuid);
    }

    /**
     * @return true if the uuid was in the set, so a caller can consume an entry exactly once
     */
    public boolean remove(@NotNull UUID uuid) {
        return uuids.remove(uuid);
    }
}
