// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    /** What a packet handler is given. */
    public static class Context {
        private boolean packetHandled;

        public Context(NetworkDirection direction, @Nullable ServerPlayer sender) {}

        /** Runs the work on the game thread; the host delivers packets on it, so at once. */
        public CompletableFuture<Void> enqueueWork(Runnable runnable) { return CompletableFuture.runAsync(runnable, Runnable::run); }

        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }

        public boolean getPacketHandled() { return packetHandled; }
    }
}
