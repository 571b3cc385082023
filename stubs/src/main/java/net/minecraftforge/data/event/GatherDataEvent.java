// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModContainer;

/** Posted on a mod's bus in a data run: the mod adds its providers to the generator. */
public class GatherDataEvent extends Event {
    private final DataGenerator dataGenerator;
    private final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final boolean client;
    private final boolean server;

    /**
     * The mod container is ignored and not kept, so there is no getter for it as Forge's event
     * has.
     */
    public GatherDataEvent(ModContainer modContainer, DataGenerator dataGenerator, ExistingFileHelper existingFileHelper,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, boolean client, boolean server) {
        this.dataGenerator = dataGenerator;
        this.existingFileHelper = existingFileHelper;
        this.lookupProvider = lookupProvider;
        this.client = client;
        this.server = server;
    }

    public DataGenerator getGenerator() { return dataGenerator; }
    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }
    public boolean includeClient() { return client; }
    public boolean includeServer() { return server; }
}
