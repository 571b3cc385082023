// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

/** Collects a mod's entries for one registry and registers them when that registry's event fires. */
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean attached;
    private boolean registered;

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (registered) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        ResourceLocation key = new ResourceLocation(modid, name);
        if (entries.putIfAbsent(key, sup) != null) throw new IllegalArgumentException("Duplicate registration " + name);
        return RegistryObject.create(key, registry);
    }

    public void register(IEventBus bus) {
        if (attached) throw new IllegalStateException("This DeferredRegister has already been registered to a bus");
        attached = true;
        bus.addListener(net.minecraftforge.eventbus.api.EventPriority.NORMAL, false, RegisterEvent.class, this::addEntries);
    }

    private void addEntries(RegisterEvent event) {
        // The registry is matched by identity here, where Forge compares registry keys.
        if (event.getForgeRegistry() != registry || registered) return;
        registered = true;
        entries.forEach((key, sup) -> registry.register(key, sup.get()));
    }
}
