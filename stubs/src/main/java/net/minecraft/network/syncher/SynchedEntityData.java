// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;

/**
 * An entity's synced values by accessor id. Setting a changed value marks it dirty and tells the entity
 * (onSyncedDataUpdated); the dirty values are packed for clients, which assign them to their copy.
 */
public class SynchedEntityData {
    /** The last id handed out per entity class; a subclass continues after its nearest superclass. */
    private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
    private static final int MAX_ID = 254;

    private final Entity entity;
    private final Map<Integer, DataItem<?>> itemsById = new HashMap<>();
    private boolean isDirty;

    public SynchedEntityData(Entity entity) { this.entity = entity; }

    /** defineId */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        synchronized (ENTITY_ID_POOL) {
            int id;
            if (ENTITY_ID_POOL.containsKey(owner)) {
                id = ENTITY_ID_POOL.get(owner) + 1;
            } else {
                id = 0;
                for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) {
                    if (ENTITY_ID_POOL.containsKey(c)) {
                        id = ENTITY_ID_POOL.get(c) + 1;
                        break;
                    }
                }
            }
            if (id > MAX_ID) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is " + MAX_ID + ")");
            ENTITY_ID_POOL.put(owner, id);
            return serializer.m_135021_(id);
        }
    }

    /** define: adds the entry with its first value (once per id). */
    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        int id = accessor.m_135015_();
        if (id > MAX_ID) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is " + MAX_ID + ")");
        if (itemsById.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        if (EntityDataSerializers.m_135052_(accessor.m_135016_()) < 0) throw new IllegalArgumentException("Unregistered serializer " + accessor.m_135016_() + " for " + id + "!");
        itemsById.put(id, new DataItem<>(accessor, value));
    }

    @SuppressWarnings("unchecked")
    private <T> DataItem<T> item(EntityDataAccessor<T> accessor) {
        DataItem<T> item = (DataItem<T>) itemsById.get(accessor.m_135015_());
        if (item == null) throw new IllegalArgumentException("Unknown data accessor " + accessor + " for " + entity.getClass().getName());
        return item;
    }

    /** get */
    public <T> T m_135370_(EntityDataAccessor<T> accessor) { return item(accessor).m_135403_(); }

    /** set */
    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        DataItem<T> item = item(accessor);
        if (!Objects.equals(value, item.m_135403_())) {
            item.m_135397_(value);
            entity.m_7350_(accessor);
            item.m_135401_(true);
            isDirty = true;
        }
    }

    /** isDirty */
    public boolean m_135352_() { return isDirty; }

    /** packDirty: the changed values since the last pack, or null when none. */
    @Nullable
    public List<DataValue<?>> m_135378_() {
        if (!isDirty) return null;
        List<DataValue<?>> out = new ArrayList<>();
        for (DataItem<?> item : itemsById.values()) {
            if (item.m_135406_()) {
                item.m_135401_(false);
                out.add(item.m_253123_());
            }
        }
        isDirty = false;
        return out;
    }

    /** getNonDefaultValues: what a client needs when the entity first appears, or null. */
    @Nullable
    public List<DataValue<?>> m_252804_() {
        List<DataValue<?>> out = new ArrayList<>();
        for (DataItem<?> item : itemsById.values()) if (!item.m_252838_()) out.add(item.m_253123_());
        return out.isEmpty() ? null : out;
    }

    /** assignValues: a client takes the server's values and tells its entity of each. */
    public void m_135356_(List<DataValue<?>> values) {
        for (DataValue<?> v : values) {
            DataItem<?> item = itemsById.get(v.f_252469_());
            if (item != null) {
                assign(item, v);
                entity.m_7350_(item.m_135396_());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void assign(DataItem<T> item, DataValue<?> value) {
        if (!Objects.equals(value.f_252511_(), item.f_135390_.m_135016_())) throw new IllegalStateException("Invalid entity data item type for field " + item.f_135390_.m_135015_());
        item.m_135397_((T) value.f_252525_());
    }

    /** One synced entry: accessor, current value, initial value, dirty flag. */
    public static class DataItem<T> {
        final EntityDataAccessor<T> f_135390_;
        private T value;
        private final T initialValue;
        private boolean dirty;

        public DataItem(EntityDataAccessor<T> accessor, T value) {
            this.f_135390_ = accessor;
            this.initialValue = value;
            this.value = value;
        }

        /** getAccessor */
        public EntityDataAccessor<T> m_135396_() { return f_135390_; }

        /** setValue */
        public void m_135397_(T value) { this.value = value; }

        /** getValue */
        public T m_135403_() { return value; }

        /** isDirty */
        public boolean m_135406_() { return dirty; }

        /** setDirty */
        public void m_135401_(boolean dirty) { this.dirty = dirty; }

        /** isSetToDefault */
        public boolean m_252838_() { return Objects.equals(initialValue, value); }

        /** value: a copy of the current value for sending. */
        public DataValue<T> m_253123_() { return DataValue.m_252847_(f_135390_, value); }
    }

    /** A value on the wire: id, serializer and value. */
    public record DataValue<T>(int f_252469_, EntityDataSerializer<T> f_252511_, T f_252525_) {
        /** create */
        public static <T> DataValue<T> m_252847_(EntityDataAccessor<T> accessor, T value) {
            EntityDataSerializer<T> s = accessor.m_135016_();
            return new DataValue<>(accessor.m_135015_(), s, s.m_7020_(value));
        }

        /** write: id byte, serializer number, value. */
        public void m_252897_(FriendlyByteBuf buf) {
            int sid = EntityDataSerializers.m_135052_(f_252511_);
            if (sid < 0) throw new IllegalStateException("Unknown serializer type " + f_252511_);
            buf.writeByte(f_252469_);
            buf.m_130130_(sid);
            f_252511_.m_6856_(buf, f_252525_);
        }

        /** read: after the id byte has been read. */
        public static DataValue<?> m_252860_(FriendlyByteBuf buf, int id) {
            int sid = buf.m_130242_();
            EntityDataSerializer<?> s = EntityDataSerializers.m_135048_(sid);
            if (s == null) throw new IllegalStateException("Unknown serializer type " + sid);
            return read(buf, id, s);
        }

        private static <T> DataValue<T> read(FriendlyByteBuf buf, int id, EntityDataSerializer<T> s) { return new DataValue<>(id, s, s.m_6709_(buf)); }
    }
}
