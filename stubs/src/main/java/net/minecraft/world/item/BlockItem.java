// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** An item that places a block. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public String m_5524_() { return block.m_7705_(); }
}
