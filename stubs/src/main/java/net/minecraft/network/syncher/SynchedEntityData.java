// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/**
 * An entity's synced values by accessor id. Setting a changed value marks it dirty and tells the entity
 * (onSyncedDataUpdated); the dirty values are packed for clients.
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

    /** One synced entry: accessor, current value, dirty flag. */
    public static class DataItem<T> {
        final EntityDataAccessor<T> f_135390_;
        private T value;
        private boolean dirty;

        public DataItem(EntityDataAccessor<T> accessor, T value) {
            this.f_135390_ = accessor;
            this.value = value;
        }

        /** setValue */
        public void m_135397_(T value) { this.value = value; }

        /** getValue */
        public T m_135403_() { return value; }

        /** isDirty */
        public boolean m_135406_() { return dirty; }

        /** setDirty */
        public void m_135401_(boolean dirty) { this.dirty = dirty; }

        /** value: a copy of the current value for sending. */
        public DataValue<T> m_253123_() { return DataValue.m_252847_(f_135390_, value); }
    }

    /** A value as sent: id, serializer and a copy of the value. */
    public record DataValue<T>(int f_252469_, EntityDataSerializer<T> f_252511_, T f_252525_) {
        /** create */
        public static <T> DataValue<T> m_252847_(EntityDataAccessor<T> accessor, T value) {
            EntityDataSerializer<T> s = accessor.m_135016_();
            return new DataValue<>(accessor.m_135015_(), s, s.m_7020_(value));
        }
    }
}
