// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.network.syncher;

/** How one kind of synced value is written to and read from a buffer, and copied. */
public interface EntityDataSerializer<T> {
    /** write */
    void m_6856_(net.minecraft.network.FriendlyByteBuf buf, T value);

    /** read */
    T m_6709_(net.minecraft.network.FriendlyByteBuf buf);

    /** copy: immutable values are returned as they are. */
    default T m_7020_(T value) { return value; }

    /** createAccessor */
    default EntityDataAccessor<T> m_135021_(int id) { return new EntityDataAccessor<>(id, this); }
}
