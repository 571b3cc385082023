// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** The block tags the game defines and the project reads. */
public final class BlockTags {
    /** BEDS */
    public static final TagKey<Block> f_13038_ = create("beds");
    /** TRAPDOORS */
    public static final TagKey<Block> f_13036_ = create("trapdoors");

    private static TagKey<Block> create(String name) { return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name)); }

    private BlockTags() {
    }
}
