// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/** Block tags, written to data/namespace/tags/blocks; blocks are named by their registry ids. */
public abstract class BlockTagsProvider extends IntrinsicHolderTagsProvider<Block> {
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                             ExistingFileHelper existingFileHelper) {
        super(output, "blocks", lookupProvider, ForgeRegistries.BLOCKS::getKey, modId, existingFileHelper);
    }
}
