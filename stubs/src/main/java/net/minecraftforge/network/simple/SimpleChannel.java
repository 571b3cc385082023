// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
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
    private final Predicate<String> serverAcceptedVersions;
    private final Map<Integer, Message<?>> byIndex = new LinkedHashMap<>();
    private final Map<Class<?>, Message<?>> byType = new LinkedHashMap<>();
    private int delivered;

    public SimpleChannel(ResourceLocation name, String protocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.protocolVersion = protocolVersion;
        this.clientAcceptedVersions = clientAcceptedVersions;
        this.serverAcceptedVersions = serverAcceptedVersions;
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
        for (ServerPlayer player : target.players()) {
            FriendlyByteBuf buf = encode(message);
            Minecraft client = Minecraft.m_91087_();
            UUID local = client.f_91074_ == null ? null : client.f_91074_.m_20148_();
            if (local != null && !local.equals(player.m_20148_())) continue;
            receive(buf, new NetworkEvent.Context(target.getDirection(), null));
        }
    }

    @SuppressWarnings("unchecked")
    public <M> FriendlyByteBuf encode(M message) {
        Message<M> entry = (Message<M>) byType.get(message.getClass());
        if (entry == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(entry.index());
        entry.encoder().accept(message, buf);
        return buf;
    }

    /** The receiving side: reads the index, decodes the message and gives it to its handler. */
    @SuppressWarnings("unchecked")
    public void receive(FriendlyByteBuf buf, NetworkEvent.Context context) {
        boolean toClient = context.getDirection() == NetworkDirection.PLAY_TO_CLIENT;
        if (!(toClient ? clientAcceptedVersions : serverAcceptedVersions).test(protocolVersion)) return;
        Message<Object> entry = (Message<Object>) byIndex.get((int) buf.readUnsignedByte());
        if (entry == null) throw new IllegalStateException("Unknown message index on " + name);
        Object message = entry.decoder().apply(buf);
        entry.handler().accept(message, () -> context);
        delivered++;
    }

    public ResourceLocation getName() { return name; }

    public String getProtocolVersion() { return protocolVersion; }

    /** The registered messages in index order. */
    public List<Message<?>> getMessages() {
        List<Message<?>> list = new ArrayList<>(byIndex.values());
        list.sort((a, b) -> Integer.compare(a.index(), b.index()));
        return Collections.unmodifiableList(list);
    }

    /** How many messages this channel has delivered. */
    public int deliveredCount() { return delivered; }
}
