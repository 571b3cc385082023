/*
 * Provides the shared base for a mod's main class. The constructor takes the mod event bus,
 * subscribes the two setup hooks and calls the supplier to build the server proxy on every side.
 * It runs that proxy's common init at once and registers the instance on the Forge event bus.
 * Subclasses supply the client proxy, which is created and client-initialised only during client
 * setup.
 */
package github.monkeybiznec.bedlam.api;

import java.util.function.Supplier;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.jetbrains.annotations.NotNull;

public abstract class BaseMod<P extends IModProxy> {
    protected final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
    protected final P serverProxy;

    public BaseMod(@NotNull Supplier<P> serverSupplier) {
        bus.addListener(this::onCommonSetup);
        bus.addListener(this::onClientSetup);
        this.serverProxy = serverSupplier.get();
        this.serverProxy.commonInit();

        MinecraftForge.EVENT_BUS.register(this);
    }

    protected abstract @NotNull P createClientProxy();

    public abstract @NotNull String getModId();

    protected void onCommonSetup(@NotNull FMLCommonSetupEvent event) {}

    protected void onClientSetup(@NotNull FMLClientSetupEvent event) {
        // Each client setup builds a fresh client proxy and does not store it. The init runs as
        // queued work rather than directly inside the event handler.
        event.enqueueWork(() -> this.createClientProxy().clientInit());
    }
}
