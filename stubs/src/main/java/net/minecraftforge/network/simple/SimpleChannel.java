// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * A channel of indexed messages. Sending encodes the message into a buffer (index first); the
 * client in this JVM reads the index, decodes and handles it at once.
 */
public class SimpleChannel {
    public record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                             BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final String protocolVersion;
    private final Predicate<String> clientAcceptedVersions;
    private final Map<Integer, Message<?>> byIndex = new TreeMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();

    public SimpleChannel(ResourceLocation name, String protocolVersion, Predicate<String> clientAcceptedVersions) {
        this.name = name;
        this.protocolVersion = protocolVersion;
        this.clientAcceptedVersions = clientAcceptedVersions;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (index < 0 || index > 255) throw new IllegalArgumentException("Message index out of range: " + index);
        Message<M> message = new Message<>(index, messageType, encoder, decoder, messageConsumer);
        if (byIndex.putIfAbsent(index, message) != null) throw new IllegalArgumentException("Duplicate message index " + index + " on " + name);
        if (byType.putIfAbsent(messageType, message) != null) throw new IllegalArgumentException("Duplicate message type " + messageType.getName() + " on " + name);
    }

    /** Sends to each target player's client: the local client, when it plays that player (or plays none yet). */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        // Unlike Forge, which writes to each target's connection, this stub encodes and handles
        // the message at once, only for a local client playing that player or playing none.
        LocalPlayer local = Minecraft.m_91087_().f_91074_;
        for (ServerPlayer player : target.players())
            if (local == null || local.m_20148_().equals(player.m_20148_())) receive(encode(message));
    }

    @SuppressWarnings("unchecked")
    private <M> FriendlyByteBuf encode(M message) {
        Message<M> entry = (Message<M>) byType.get(message.getClass());
        if (entry == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(entry.index());
        entry.encoder().accept(message, buf);
        return buf;
    }

    /** The client's side: reads the index, decodes the message and gives it to its handler. */
    @SuppressWarnings("unchecked")
    private void receive(FriendlyByteBuf buf) {
        // A rejected version drops each message silently here, while Forge checks versions once,
        // at login.
        if (!clientAcceptedVersions.test(protocolVersion)) return;
        Message<Object> entry = (Message<Object>) byIndex.get((int) buf.readUnsignedByte());
        if (entry == null) throw new IllegalStateException("Unknown message index on " + name);
        Object message = entry.decoder().apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null);
        entry.handler().accept(message, () -> context);
    }

    public ResourceLocation getName() { return name; }

    /** The registered messages in index order. */
    public List<Message<?>> getMessages() { return List.copyOf(byIndex.values()); }
}
