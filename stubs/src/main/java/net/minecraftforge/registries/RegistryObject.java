// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.registries;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/** A named reference into a registry; it resolves once the value is registered. */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final IForgeRegistry<?> registry;
    private T value;

    private RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) {
        this.name = name;
        this.registry = registry;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, registry);
    }

    @SuppressWarnings("unchecked")
    private T resolve() {
        // Looks the id up on each call until found, then caches it, while Forge fills the
        // reference when the registry's event fires.
        if (value == null) value = (T) registry.getValue(name);
        return value;
    }

    @Override
    public T get() {
        T v = resolve();
        if (v == null) throw new NullPointerException("Registry Object not present: " + name);
        return v;
    }

    public ResourceLocation getId() { return name; }

    public boolean isPresent() { return resolve() != null; }

    public void ifPresent(Consumer<? super T> consumer) {
        if (isPresent()) consumer.accept(value);
    }

    @Override public String toString() { return "RegistryObject[" + name + "]"; }
}
