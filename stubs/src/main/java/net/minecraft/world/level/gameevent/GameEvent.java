// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.gameevent;

/** Something that happened in a level that listeners may hear. */
public class GameEvent {
    public static final GameEvent BLOCK_DESTROY = new GameEvent("block_destroy", 16);
    public static final GameEvent BLOCK_PLACE = new GameEvent("block_place", 16);
    /** ENTITY_DIE */
    public static final GameEvent f_223707_ = new GameEvent("entity_die", 16);

    private final String name;
    private final int notificationRadius;

    public GameEvent(String name, int notificationRadius) {
        this.name = name;
        this.notificationRadius = notificationRadius;
    }

    public String getName() { return name; }
    public int getNotificationRadius() { return notificationRadius; }

    @Override
    public String toString() { return "GameEvent{" + name + "}"; }
}
