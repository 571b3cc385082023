// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

/** A loading-stage event; work queued with enqueueWork runs on the main thread after the event. */
public class ParallelDispatchEvent extends Event {
    private final List<Runnable> queue = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        queue.add(() -> { work.run(); done.complete(null); });
        return done;
    }

    /** Runs the queued work in order; called by the loader once the event was posted. */
    public void runQueuedWork() {
        queue.forEach(Runnable::run);
        queue.clear();
    }
}
