// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.HasResult;

/** Posted when a player touches an item entity; cancelling leaves the item on the ground. */
@Cancelable
@HasResult
public class EntityItemPickupEvent extends PlayerEvent {
    public EntityItemPickupEvent(Player player, ItemEntity item) {
        super(player);
    }
}
