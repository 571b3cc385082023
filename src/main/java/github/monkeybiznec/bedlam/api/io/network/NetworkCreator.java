package github.monkeybiznec.bedlam.api.io.network;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

/**
 * One mod channel ("modid:main") and its packets.
 * A packet class has a public constructor taking a FriendlyByteBuf (the decoder), a public
 * encode(FriendlyByteBuf) and a public handle(Supplier&lt;NetworkEvent.Context&gt;).
 */
public final class NetworkCreator {
    private final SimpleChannel channel;
    /**
     * Packet ids follow registration order, so both sides must register the same packets in the
     * same order.
     */
    private int index = 0;

    private NetworkCreator(@NotNull SimpleChannel channel) {
        this.channel = channel;
    }

    /**
     * Client and server accept each other only when their protocol versions are equal.
     */
    @Contract("_, _ -> new")
    public static @NotNull NetworkCreator create(@NotNull String modId, int version) {
        String protocol = String.valueOf(version);
        return new NetworkCreator(NetworkRegistry.newSimpleChannel(new ResourceLocation(modId, "main"), () -> protocol, protocol::equals, protocol::equals));
    }

    /**
     * Finds the packet's decoding constructor, encode and handle methods and registers them under
     * the next id. Fails at once when one of them is missing.
     */
    public <M> void regPacket(@NotNull Class<M> type) {
        Constructor<M> decoder;
        Method encoder;
        Method handler;
        try {
            decoder = type.getConstructor(FriendlyByteBuf.class);
            encoder = type.getMethod("encode", FriendlyByteBuf.class);
            handler = type.getMethod("handle", Supplier.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Packet " + type.getName() + " lacks a FriendlyByteBuf constructor, encode or handle", e);
        }
        channel.registerMessage(index++, type,
                (msg, buf) -> reflect(() -> encoder.invoke(msg, buf)),
                buf -> reflect(() -> decoder.newInstance(buf)),
                (msg, ctx) -> reflect(() -> handler.invoke(msg, ctx)));
    }

    /**
     * Sends the packet to every player in the level.
     */
    public void sendToPlayersInLevel(@NotNull ServerLevel level, @NotNull Object packet) {
        for (ServerPlayer player : level.m_6907_()) {
            channel.send(PacketDistributor.PLAYER.with(() -> player), packet);
        }
    }

    /**
     * Runs a reflective call, letting the called code's own unchecked exceptions through unwrapped.
     */
    private static <T> T reflect(@NotNull Reflective<T> call) {
        try {
            return call.run();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException runtime) throw runtime;
            if (e.getCause() instanceof Error error) throw error;
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Reflective<T> {
        T run() throws ReflectiveOperationException;
    }
}
