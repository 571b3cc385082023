// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

/** How rare an item is (it colours the name). */
public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
