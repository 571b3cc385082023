/*
 * Checks bed breaking in a server from Nights. A lone bed half is left after the position returned
 * by bed is cleared, and it stays. Then, three times, a fresh bed is placed at FOOT and player A
 * breaks it: at FOOT, at HEAD, and at HEAD with f_35937_ set. Each break must clear both halves,
 * and only two Items.f_42570_ drops appear in all.
 */
package github.monkeybiznec.bedlam.server;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import static github.monkeybiznec.bedlam.Nights.*;
import static org.junit.jupiter.api.Assertions.*;

class BedBlockMixinTest {
    @Test
    void aHalfStaysAloneAndBreakingOneTakesBothDroppingOneBed() {
        var server = server(1, 0, false);
        var level = server.m_129783_();
        var a = player(server, FOOT, "A");
        level.m_46597_(bed(level, FOOT, Blocks.f_50028_), Blocks.f_50016_.m_49966_());
        assertSame(Blocks.f_50028_, level.m_8055_(FOOT).m_60734_());
        BlockPos[] broken = {FOOT, HEAD, HEAD};
        for (int i = 0; i < 3; i++) {
            a.f_36077_.f_35937_ = i == 2;
            bed(level, FOOT, Blocks.f_50028_);
            assertTrue(level.playerBreakBlock(a, broken[i]));
            assertTrue(level.m_8055_(FOOT).m_60795_() && level.m_8055_(HEAD).m_60795_());
        }
        // Three breaks but two drops, so the third break, with f_35937_ set, drops nothing.
        assertEquals(2, level.allEntities().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == Items.f_42570_).count());
    }
}
