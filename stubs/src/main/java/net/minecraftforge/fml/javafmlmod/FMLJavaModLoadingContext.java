// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModContainer;

/** The context of the mod being loaded: its mod bus. */
public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final ModContainer container;

    private FMLJavaModLoadingContext(ModContainer container) {
        this.container = container;
    }

    public static FMLJavaModLoadingContext get() {
        if (current == null) throw new IllegalStateException("No mod is being loaded");
        return current;
    }

    /** Set by the loader while it loads the container's mod. */
    public static void setCurrent(ModContainer container) {
        current = container == null ? null : new FMLJavaModLoadingContext(container);
    }

    public IEventBus getModEventBus() { return container.getEventBus(); }
}
