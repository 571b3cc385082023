// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a bed block. */
public class BedItem extends BlockItem {
    public BedItem(Block block, Properties properties) { super(block, properties); }
}
