// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.network;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    /** What a packet handler is given: where the packet goes, who sent it, and the game thread. */
    public static class Context {
        private final NetworkDirection direction;
        @Nullable
        private final ServerPlayer sender;
        private boolean packetHandled;

        public Context(NetworkDirection direction, @Nullable ServerPlayer sender) {
            this.direction = direction;
            this.sender = sender;
        }

        public NetworkDirection getDirection() { return direction; }

        @Nullable
        public ServerPlayer getSender() { return sender; }

        /** Runs the work on the game thread; the host delivers packets on it, so at once. */
        public java.util.concurrent.CompletableFuture<Void> enqueueWork(Runnable runnable) {
            try {
                runnable.run();
                return java.util.concurrent.CompletableFuture.completedFuture(null);
            } catch (RuntimeException e) {
                return java.util.concurrent.CompletableFuture.failedFuture(e);
            }
        }

        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }

        public boolean getPacketHandled() { return packetHandled; }
    }
}
