// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Holds the providers of a data run and runs them into the output folder. */
public class DataGenerator {
    private static final Logger LOGGER = LoggerFactory.getLogger(DataGenerator.class);
    private final Path rootOutputFolder;
    private final PackOutput vanillaPackOutput;
    private final List<DataProvider> providersToRun = new ArrayList<>();

    public DataGenerator(Path rootOutputFolder) {
        this.rootOutputFolder = rootOutputFolder;
        this.vanillaPackOutput = new PackOutput(rootOutputFolder);
    }

    /** Adds the provider when run is true; the provider is returned either way. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providersToRun.add(provider);
        return provider;
    }

    public PackOutput getPackOutput() { return vanillaPackOutput; }

    /** Runs every added provider in order, each to completion. */
    public void run() throws IOException {
        for (DataProvider provider : providersToRun) {
            long start = System.nanoTime();
            try {
                provider.m_213708_(CachedOutput.f_236016_).join();
            } catch (CompletionException e) {
                if (e.getCause() instanceof IOException io) throw io;
                throw e;
            }
            LOGGER.info("{} finished after {} ms", provider.m_6055_(), (System.nanoTime() - start) / 1_000_000);
        }
        LOGGER.info("All providers took: output in {}", rootOutputFolder);
    }
}
