package github.monkeybiznec.bedlam.api.server.tag;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.network.syncher.EntityDataSerializers;

import org.jetbrains.annotations.NotNull;

/**
 * How a kind of EntityTag value is synced (its serializer), what it starts as, and how it is
 * written to and read from NBT (the reader is only called when the key is present).
 */
public record TagType<T>(@NotNull EntityDataSerializer<T> serializer, @NotNull T defaultValue, @NotNull Writer<T> writer,
                         @NotNull BiFunction<CompoundTag, String, T> reader) {
    public static final TagType<Byte> BYTE = new TagType<>(EntityDataSerializers.f_135027_, (byte) 0,
            CompoundTag::m_128344_, CompoundTag::m_128445_);
    public static final TagType<Boolean> BOOLEAN = new TagType<>(EntityDataSerializers.f_135035_, false,
            CompoundTag::m_128379_, CompoundTag::m_128471_);
    /**
     * Saved as the position packed into a long.
     */
    public static final TagType<BlockPos> BLOCK_POS = new TagType<>(EntityDataSerializers.f_135038_, BlockPos.f_121853_,
            (tag, key, pos) -> tag.m_128356_(key, pos.m_121878_()), (tag, key) -> BlockPos.m_122022_(tag.m_128454_(key)));
    /**
     * Saved as the direction's 3D data value (down 0, up 1, north 2, south 3, west 4, east 5).
     */
    public static final TagType<Direction> DIRECTION = new TagType<>(EntityDataSerializers.f_135040_, Direction.NORTH,
            (tag, key, direction) -> tag.m_128344_(key, (byte) direction.m_122411_()), (tag, key) -> Direction.m_122376_(tag.m_128445_(key)));
    /**
     * An absent UUID writes nothing, so the key is missing from the save.
     */
    public static final TagType<Optional<java.util.UUID>> UUID = new TagType<>(EntityDataSerializers.f_135041_, Optional.empty(),
            (tag, key, uuid) -> uuid.ifPresent(id -> tag.m_128362_(key, id)), (tag, key) -> Optional.of(tag.m_128342_(key)));

    @FunctionalInterface
    public interface Writer<T> {
        void write(CompoundTag tag, String key, T value);
    }
}
