// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.network.syncher;

/** One kind of synced value: how it is copied for sending. */
public interface EntityDataSerializer<T> {
    /** copy: immutable values are returned as they are. */
    default T m_7020_(T value) { return value; }

    /** createAccessor */
    default EntityDataAccessor<T> m_135021_(int id) { return new EntityDataAccessor<>(id, this); }
}
