// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.effect;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

/** An effect kind; the registry name gives its description id. */
public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    @Nullable private String descriptionId;

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

    public MobEffectCategory m_19483_() { return category; }
    public int m_19484_() { return color; }

    /** Runs each tick the effect is on an entity. */
    public void m_6742_(LivingEntity entity, int amplifier) { }

    /** Sets the id from the registry name the effect is registered under (namespace:path). */
    public MobEffect setRegistryName(String namespace, String path) {
        this.descriptionId = "effect." + namespace + "." + path.replace('/', '.');
        return this;
    }

    public String m_19481_() {
        if (descriptionId == null) throw new IllegalStateException("Effect has no registry name: " + this);
        return descriptionId;
    }
}
