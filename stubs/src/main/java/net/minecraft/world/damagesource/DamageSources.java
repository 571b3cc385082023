// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Factory of the common damage sources. */
public class DamageSources {
    public DamageSource m_269264_() { return new DamageSource(DamageTypes.f_268515_); }
    public DamageSource m_287172_() { return new DamageSource(DamageTypes.f_286979_); }
    public DamageSource m_269387_() { return new DamageSource(DamageTypes.f_268631_); }
    public DamageSource m_269233_() { return new DamageSource(DamageTypes.f_268468_); }
    public DamageSource m_269318_() { return new DamageSource(DamageTypes.f_268546_); }
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(DamageTypes.f_268566_, mob); }
    public DamageSource m_269075_(Player player) { return new DamageSource(DamageTypes.f_268464_, player); }
    public DamageSource m_269093_(@Nullable Entity direct, @Nullable Entity causing) {
        // Chooses player_explosion only for a Player cause; the game chooses it whenever both
        // entities are non-null.
        return new DamageSource(causing instanceof Player ? DamageTypes.f_268448_ : DamageTypes.f_268565_, direct, causing);
    }
}
