/*
 * Checks that a Bedlam's synced entries are marked dirty when set, and that all of them but RUN
 * survive a write into a CompoundTag and a read back into a second Bedlam. It first lays a stone
 * floor and starts a path toward x 9.5. It then checks that turning CRAWL on makes m_20205_ give
 * 0.6 and swaps the current path for a new object. The second Bedlam, loaded, first reads an empty
 * tag to show its default color, then reads the saved one.
 */
package github.monkeybiznec.bedlam.api.server.tag;

import github.monkeybiznec.bedlam.core.init.SEntities;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.host.Loader;
import org.junit.jupiter.api.Test;

import static github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam.*;
import static org.junit.jupiter.api.Assertions.*;

class EntityTagTest {
    @Test
    void bedlamTags() {
        Loader.load();
        var level = new MinecraftServer(3L).m_129783_();
        Bedlam bedlam = SEntities.BEDLAM.get().m_20615_(level), loaded = SEntities.BEDLAM.get().m_20615_(level);
        // A stone row at y -1 from x -2 to 11 gives the path toward x 9.5 ground under every step.
        for (int x = -2; x < 12; x++) level.m_46597_(new BlockPos(x, -1, 0), Blocks.STONE.m_49966_());
        bedlam.f_19797_ = 100;
        bedlam.f_19861_ = true;
        assertTrue(bedlam.m_21573_().m_26519_(9.5, 0, 0.5, 1));
        var path = bedlam.m_21573_().m_26570_();
        CRAWL.set(bedlam, true);
        assertEquals(0.6f, bedlam.m_20205_());
        assertNotSame(path, bedlam.m_21573_().m_26570_());

        bedlam.setColor(DyeColor.CYAN);
        BED_ANCHOR_POS.set(bedlam, new BlockPos(1, 2, 3));
        BED_FACING.set(bedlam, Direction.WEST);
        RUN.set(bedlam, true);
        ANGRY.set(bedlam, true);
        PLAYER_SPAWN_POS.set(bedlam, new BlockPos(-4, 5, 6));
        PLAYER_UUID.set(bedlam, Optional.of(new UUID(1, 2)));
        var dirty = bedlam.m_20088_().m_135378_().stream().map(v -> v.f_252469_()).toList();
        // RUN is listed last, so subList(0, 7) below covers exactly the entries expected back
        // after loading.
        var saved = List.of(COLOR, BED_ANCHOR_POS, BED_FACING, ANGRY, CRAWL, PLAYER_SPAWN_POS, PLAYER_UUID, RUN);
        for (var t : saved) assertTrue(dirty.contains(t.getDataAccessor().m_135015_()));

        var tag = bedlam.m_20240_(new CompoundTag());
        assertEquals(DyeColor.CYAN.m_41060_(), tag.m_128445_("Color"));
        // RUN is the one entry that is not written, so the tag has no Run key.
        assertFalse(tag.m_128441_("Run"));
        // Reading an empty tag first shows the default color, RED, before the saved tag replaces
        // it.
        loaded.m_20258_(new CompoundTag());
        assertEquals(DyeColor.RED, loaded.getColor());
        loaded.m_20258_(tag);
        for (var t : saved.subList(0, 7)) assertEquals(t.get(bedlam), t.get(loaded), t.getName());
        assertFalse(RUN.get(loaded));
        assertEquals(DyeColor.CYAN, loaded.getColor());
        // 1.2 is what m_20206_ gives once CRAWL has been read back as true.
        assertEquals(1.2f, loaded.m_20206_());
    }
}
