// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

/** An effect on an entity for a number of ticks. */
public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }

    public MobEffect m_19544_() { return effect; }

    /** One tick on the entity; false once it has run out. */
    public boolean m_19552_(LivingEntity entity, Runnable onChanged) {
        if (duration > 0) {
            effect.m_6742_(entity, amplifier);
            --duration;
        }
        return duration > 0;
    }
}
