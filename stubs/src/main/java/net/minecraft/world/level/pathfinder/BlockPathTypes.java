// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.pathfinder;

import net.minecraftforge.common.IExtensibleEnum;

/** What a position is to a walking mob, with its default path penalty (negative = not passable). */
public enum BlockPathTypes implements IExtensibleEnum {
    BLOCKED(-1.0F), OPEN(0.0F), WALKABLE(0.0F), WALKABLE_DOOR(0.0F), TRAPDOOR(0.0F), POWDER_SNOW(-1.0F), DANGER_POWDER_SNOW(0.0F),
    FENCE(-1.0F), LAVA(-1.0F), WATER(8.0F), WATER_BORDER(8.0F), RAIL(0.0F), UNPASSABLE_RAIL(-1.0F), DANGER_FIRE(8.0F),
    DAMAGE_FIRE(16.0F), DANGER_OTHER(8.0F), DAMAGE_OTHER(-1.0F), DOOR_OPEN(0.0F), DOOR_WOOD_CLOSED(-1.0F), DOOR_IRON_CLOSED(-1.0F),
    BREACH(4.0F), LEAVES(-1.0F), STICKY_HONEY(8.0F), COCOA(0.0F);

    private final float malus;

    BlockPathTypes(float malus) { this.malus = malus; }

    public float m_77124_() { return malus; }

    /** Forge: adds a constant at run time (the host rewrites this body when the class loads). */
    public static BlockPathTypes create(String name, float malus) {
        throw new IllegalStateException("Enum not extended");
    }
}
