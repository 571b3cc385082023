// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** A cause of damage: its type, the entity that dealt it directly and the one behind it. */
public class DamageSource {
    private final ResourceKey<DamageType> type;
    @Nullable private final Entity directEntity;
    @Nullable private final Entity causingEntity;
    @Nullable private final Vec3 damageSourcePosition;

    public DamageSource(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity, @Nullable Vec3 position) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
        this.damageSourcePosition = position;
    }

    public DamageSource(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) { this(type, directEntity, causingEntity, null); }
    public DamageSource(ResourceKey<DamageType> type, @Nullable Entity entity) { this(type, entity, entity); }
    public DamageSource(ResourceKey<DamageType> type) { this(type, null, null); }

    @Nullable public Entity m_7640_() { return directEntity; }
    @Nullable public Entity m_7639_() { return causingEntity; }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }
    public DamageType m_269150_() { return DamageTypes.VALUES.get(type); }
    public ResourceKey<DamageType> typeKey() { return type; }
    public String m_19385_() { return m_269150_().f_268677_(); }
    @Nullable public Vec3 m_7270_() {
        if (damageSourcePosition != null) return damageSourcePosition;
        return directEntity != null ? directEntity.m_20182_() : null;
    }
    public boolean m_269533_() { return causingEntity == null && m_276093_(DamageTypes.f_286979_) || m_276093_(DamageTypes.f_268724_); }

    @Override public String toString() { return "DamageSource (" + m_19385_() + ")"; }
}
