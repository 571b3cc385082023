// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

/** A cause of damage: its type, the entity that dealt it directly and the one behind it. */
public class DamageSource {
    private final ResourceKey<DamageType> type;
    @Nullable private final Entity directEntity;
    @Nullable private final Entity causingEntity;

    public DamageSource(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(ResourceKey<DamageType> type, @Nullable Entity entity) { this(type, entity, entity); }
    public DamageSource(ResourceKey<DamageType> type) { this(type, null, null); }

    @Nullable public Entity m_7640_() { return directEntity; }
    @Nullable public Entity m_7639_() { return causingEntity; }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }
    /**
     * Looks the type up in a static map; the game reads it from the registry holder the source was
     * made with.
     */
    public DamageType m_269150_() { return DamageTypes.VALUES.get(type); }
    public String m_19385_() { return m_269150_().f_268677_(); }

    @Override public String toString() { return "DamageSource (" + m_19385_() + ")"; }
}
