// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Attribute suppliers by entity type: the game's own (the player) and those mods give through
 * Forge's EntityAttributeCreationEvent (the host puts the event's map in here with {@link #put}).
 */
public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null && type == EntityType.f_20532_) supplier = Player.m_36340_().m_22265_();
        if (supplier == null) throw new IllegalStateException("No attributes for " + type);
        return supplier;
    }

    public static boolean m_22301_(EntityType<?> type) { return SUPPLIERS.containsKey(type) || type == EntityType.f_20532_; }

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
