// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

/** An axe (its material and attack values are not read here). */
public class AxeItem extends Item {
    public AxeItem(Properties properties) { super(properties); }
}
