// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game's bus (FORGE): ticks, entity, player and client events. */
    public static final IEventBus EVENT_BUS = new EventBus();
}
