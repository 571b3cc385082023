package github.monkeybiznec.bedlam.api.server.tag;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;

/**
 * A value of an entity that is synced to clients and, unless turned off, saved with the entity
 * under its name. Declare it as a static field of the owner class, so its data id is taken in
 * that class's static initialisation, and list it in the owner's ITagProvider.addTags.
 */
@Accessors(chain = true)
public final class EntityTag<T> {
    @Getter
    private final String name;
    private final TagType<T> type;
    @Getter
    private final EntityDataAccessor<T> dataAccessor;
    /**
     * The value the entity starts with; the type's default unless set.
     */
    @Setter
    private T defaultValue;
    @Getter
    @Setter
    private boolean saveToNBT = true;

    public EntityTag(@NotNull Class<? extends Entity> owner, @NotNull String name, @NotNull TagType<T> type) {
        this.name = name;
        this.type = type;
        this.dataAccessor = SynchedEntityData.m_135353_(owner, type.serializer());
        this.defaultValue = type.defaultValue();
    }

    /**
     * Adds the entry to the entity's synced data; called once while the entity is constructed.
     */
    public void define(@NotNull Entity entity) {
        entity.m_20088_().m_135372_(dataAccessor, defaultValue);
    }

    public T get(@NotNull Entity entity) {
        return entity.m_20088_().m_135370_(dataAccessor);
    }

    public void set(@NotNull Entity entity, @NotNull T value) {
        entity.m_20088_().m_135381_(dataAccessor, value);
    }

    public void write(@NotNull Entity entity, @NotNull CompoundTag tag) {
        type.writer().write(tag, name, get(entity));
    }

    /**
     * A save without this tag's key leaves the current value.
     */
    public void read(@NotNull Entity entity, @NotNull CompoundTag tag) {
        if (tag.m_128441_(name)) {
            set(entity, type.reader().apply(tag, name));
        }
    }
}
