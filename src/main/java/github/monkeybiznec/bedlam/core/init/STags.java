/*
 * Builds the mod's tag keys through a TagBuilder bound to the "sham" namespace. At present it
 * declares a single block tag.
 */
package github.monkeybiznec.bedlam.core.init;

import github.monkeybiznec.bedlam.api.server.builder.TagBuilder;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * Class for managing tags
 */
public final class STags {
    private STags() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * BUILDER has to start before BEDLAM_BREAKABLE_LIGHT, because that field's initializer calls
     * into it.
     */
    private static final TagBuilder BUILDER = new TagBuilder("sham");

    /**
     * setType and setName must be called before build(); this gives a TagKey<Block> named
     * bedlam_breakable_light.
     */
    public static final TagKey<Block> BEDLAM_BREAKABLE_LIGHT = BUILDER
            .setType(TagBuilder.Type.BLOCK)
            .setName("bedlam_breakable_light")
            .build();
}
