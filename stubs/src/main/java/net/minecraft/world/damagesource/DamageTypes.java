// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.damagesource;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Keys of the damage types, and their plain values (message id). */
public interface DamageTypes {
    Map<ResourceKey<DamageType>, DamageType> VALUES = new LinkedHashMap<>();

    ResourceKey<DamageType> f_268631_ = key("in_fire");
    ResourceKey<DamageType> f_268468_ = key("on_fire");
    ResourceKey<DamageType> f_268546_ = key("lava");
    ResourceKey<DamageType> f_268566_ = key("mob_attack");
    ResourceKey<DamageType> f_268714_ = key("mob_attack_no_aggro");
    ResourceKey<DamageType> f_268464_ = key("player_attack");
    ResourceKey<DamageType> f_268739_ = key("arrow");
    ResourceKey<DamageType> f_268534_ = key("trident");
    ResourceKey<DamageType> f_268515_ = key("generic");
    ResourceKey<DamageType> f_286979_ = key("generic_kill");
    ResourceKey<DamageType> f_268724_ = key("fell_out_of_world");
    ResourceKey<DamageType> f_268565_ = key("explosion");
    ResourceKey<DamageType> f_268448_ = key("player_explosion");

    private static ResourceKey<DamageType> key(String name) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name));
        // The message id is the key's path here; the game's damage types have their own ids, such
        // as inFire for in_fire.
        VALUES.put(key, new DamageType(name));
        return key;
    }
}
