// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModContainer;

/** A loading-stage event; work queued with enqueueWork runs on the main thread after the event. */
public class ParallelDispatchEvent extends Event {
    private final ModContainer container;
    private final List<Runnable> queue = new ArrayList<>();

    public ParallelDispatchEvent(ModContainer container) {
        this.container = container;
    }

    public ModContainer getContainer() { return container; }

    public String description() { return getClass().getSimpleName(); }

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        return enqueueWork(() -> { work.run(); return null; });
    }

    public <T> CompletableFuture<T> enqueueWork(Supplier<T> work) {
        CompletableFuture<T> future = new CompletableFuture<>();
        queue.add(() -> {
            try {
                future.complete(work.get());
            } catch (Throwable t) {
                future.completeExceptionally(t);
                throw t;
            }
        });
        return future;
    }

    /** Runs the queued work in order; called by the loader once the event was posted. */
    public void runQueuedWork() {
        List<Runnable> work = new ArrayList<>(queue);
        queue.clear();
        work.forEach(Runnable::run);
    }
}
