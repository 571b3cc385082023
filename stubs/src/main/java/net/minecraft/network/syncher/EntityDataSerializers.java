// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;

/** The serializers of synced values. */
public final class EntityDataSerializers {
    /**
     * These serializers have empty bodies with no write or read, while the game's encode values to
     * the buffer.
     */
    public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() { };
    public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() { };
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() { };
    public static final EntityDataSerializer<BlockPos> f_135038_ = new EntityDataSerializer<>() { };
    public static final EntityDataSerializer<Direction> f_135040_ = new EntityDataSerializer<>() { };
    public static final EntityDataSerializer<Optional<UUID>> f_135041_ = new EntityDataSerializer<>() { };
    /** COMPOUND_TAG: copied for sending, so a holder never shares the synced instance. */
    public static final EntityDataSerializer<CompoundTag> f_135042_ = new EntityDataSerializer<>() {
        @Override public CompoundTag m_7020_(CompoundTag value) { return value.m_6426_(); }
    };

    private EntityDataSerializers() {
    }
}
