// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus once per registry while it is open for registration. */
public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) {
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public <T> IForgeRegistry<T> getForgeRegistry() { return (IForgeRegistry<T>) registry; }

    public ResourceLocation getRegistryName() { return registry.getRegistryName(); }

    /** Registers into the given registry if this event is for it. */
    @SuppressWarnings("unchecked")
    public <T> void register(IForgeRegistry<T> target, ResourceLocation name, Supplier<T> value) {
        if (target == registry) ((IForgeRegistry<T>) registry).register(name, value.get());
    }
}
