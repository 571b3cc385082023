package github.monkeybiznec.bedlam.api.common.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

/**
 * Remembers a computed value per key for the rest of the run.
 */
public final class Cache {
    private static final Map<Object, Object> VALUES = new ConcurrentHashMap<>();

    /**
     * The supplier runs only on the first call for a key. A null result is not stored, so the next
     * call computes again.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(@NotNull Object key, @NotNull Supplier<T> supplier) {
        return (T) VALUES.computeIfAbsent(key, k -> supplier.get());
    }

    private Cache() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
