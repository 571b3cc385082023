// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.damagesource;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Keys of the damage types, and their plain values (message id, exhaustion). */
public interface DamageTypes {
    Map<ResourceKey<DamageType>, DamageType> VALUES = new LinkedHashMap<>();

    ResourceKey<DamageType> f_268631_ = key("in_fire", 0.1F);
    ResourceKey<DamageType> f_268468_ = key("on_fire", 0.0F);
    ResourceKey<DamageType> f_268546_ = key("lava", 0.1F);
    ResourceKey<DamageType> f_268566_ = key("mob_attack", 0.1F);
    ResourceKey<DamageType> f_268714_ = key("mob_attack_no_aggro", 0.1F);
    ResourceKey<DamageType> f_268464_ = key("player_attack", 0.1F);
    ResourceKey<DamageType> f_268739_ = key("arrow", 0.1F);
    ResourceKey<DamageType> f_268534_ = key("trident", 0.1F);
    ResourceKey<DamageType> f_268515_ = key("generic", 0.0F);
    ResourceKey<DamageType> f_286979_ = key("generic_kill", 0.0F);
    ResourceKey<DamageType> f_268724_ = key("fell_out_of_world", 0.0F);
    ResourceKey<DamageType> f_268565_ = key("explosion", 0.1F);
    ResourceKey<DamageType> f_268448_ = key("player_explosion", 0.1F);

    private static ResourceKey<DamageType> key(String name, float exhaustion) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name));
        VALUES.put(key, new DamageType(name, exhaustion));
        return key;
    }
}
