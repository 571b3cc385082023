/*
 * Generates block tag data during data generation. The constructor takes the pack output, lookup
 * provider and existing-file helper from the gather-data event and uses "sham" as the namespace.
 * The overridden method fills the single tag STags.BEDLAM_BREAKABLE_LIGHT with eight vanilla block
 * entries in one call.
 */
package github.monkeybiznec.bedlam.io.gen.server.tag;

import github.monkeybiznec.bedlam.core.init.STags;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

public final class SBlockTagsProvider extends BlockTagsProvider {

    public SBlockTagsProvider(@NotNull GatherDataEvent event) {
        super(
                event.getGenerator().getPackOutput(),
                event.getLookupProvider(),
                "sham",
                event.getExistingFileHelper()
        );
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        m_206424_(STags.BEDLAM_BREAKABLE_LIGHT).m_255179_(
                Blocks.f_50081_,
                Blocks.f_50082_,
                Blocks.f_50139_,
                Blocks.f_50140_,
                Blocks.f_50174_,
                Blocks.f_50123_,
                Blocks.f_50681_,
                Blocks.f_50682_
        );
    }
}
