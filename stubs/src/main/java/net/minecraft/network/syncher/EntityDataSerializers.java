// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;

/** The serializers of synced values; each is registered with a number that the network form carries. */
public final class EntityDataSerializers {
    private static final List<EntityDataSerializer<?>> SERIALIZERS = new ArrayList<>();

    public static final EntityDataSerializer<Byte> f_135027_ = simple((b, v) -> b.writeByte(v), FriendlyByteBuf::readByte);
    public static final EntityDataSerializer<Integer> f_135028_ = simple(FriendlyByteBuf::m_130130_, FriendlyByteBuf::m_130242_);
    public static final EntityDataSerializer<Float> f_135029_ = simple(FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat);
    public static final EntityDataSerializer<String> f_135030_ = simple(FriendlyByteBuf::m_130070_, FriendlyByteBuf::m_130277_);
    public static final EntityDataSerializer<Boolean> f_135035_ = simple(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean);
    public static final EntityDataSerializer<BlockPos> f_135038_ = simple(FriendlyByteBuf::m_130064_, FriendlyByteBuf::m_130135_);
    public static final EntityDataSerializer<Optional<BlockPos>> f_135039_ = optional(FriendlyByteBuf::m_130064_, FriendlyByteBuf::m_130135_);
    public static final EntityDataSerializer<Direction> f_135040_ = simple(FriendlyByteBuf::m_130068_, b -> b.m_130066_(Direction.class));
    public static final EntityDataSerializer<Optional<UUID>> f_135041_ = optional(FriendlyByteBuf::m_130077_, FriendlyByteBuf::m_130259_);
    /** COMPOUND_TAG: copied on get and set, so a holder never shares the synced instance. */
    public static final EntityDataSerializer<CompoundTag> f_135042_ = new EntityDataSerializer<>() {
        @Override public void m_6856_(FriendlyByteBuf buf, CompoundTag value) { buf.m_130079_(value); }
        @Override public CompoundTag m_6709_(FriendlyByteBuf buf) { return buf.m_130260_(); }
        @Override public CompoundTag m_7020_(CompoundTag value) { return value.m_6426_(); }
    };

    static {
        m_135050_(f_135042_);
    }

    private static <T> EntityDataSerializer<T> simple(BiConsumer<FriendlyByteBuf, T> writer, Function<FriendlyByteBuf, T> reader) {
        EntityDataSerializer<T> s = new EntityDataSerializer<>() {
            @Override public void m_6856_(FriendlyByteBuf buf, T value) { writer.accept(buf, value); }
            @Override public T m_6709_(FriendlyByteBuf buf) { return reader.apply(buf); }
        };
        m_135050_(s);
        return s;
    }

    private static <T> EntityDataSerializer<Optional<T>> optional(BiConsumer<FriendlyByteBuf, T> writer, Function<FriendlyByteBuf, T> reader) {
        return simple((buf, value) -> buf.m_236835_(value, writer), buf -> buf.m_236860_(reader));
    }

    /** registerSerializer */
    public static void m_135050_(EntityDataSerializer<?> serializer) { if (!SERIALIZERS.contains(serializer)) SERIALIZERS.add(serializer); }

    /** getSerializer: null for an unknown number. */
    public static EntityDataSerializer<?> m_135048_(int id) { return id >= 0 && id < SERIALIZERS.size() ? SERIALIZERS.get(id) : null; }

    /** getSerializedId: -1 when unregistered. */
    public static int m_135052_(EntityDataSerializer<?> serializer) { return SERIALIZERS.indexOf(serializer); }

    private EntityDataSerializers() {
    }
}
