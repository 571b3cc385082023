// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

/** A shield; raised, it blocks hits in front of its holder. */
public class ShieldItem extends Item {
    public ShieldItem(Properties properties) { super(properties); }
}
