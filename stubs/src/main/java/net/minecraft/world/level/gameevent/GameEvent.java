// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.gameevent;

/** Something that happened in a level that listeners may hear. */
public class GameEvent {
    /** ENTITY_DIE */
    public static final GameEvent f_223707_ = new GameEvent();
}
