/*
 * Tests what follows the death of a Bedlam risen from a sleeper's bed. JUnit makes a new instance,
 * and so a new server, for each test. Giving sleeper the value 100 leaves one Bedlam by the time
 * the fields are set, and riseAndKill takes it to removal. One test expects the bed back; the
 * other blocks HEAD and expects a dropped bed item.
 */
package github.monkeybiznec.bedlam.server.entity.content.mob.bedlam;

import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.BedPart;
import org.junit.jupiter.api.Test;
import static github.monkeybiznec.bedlam.Nights.*;
import static org.junit.jupiter.api.Assertions.*;

class BedlamDeathTest {
    MinecraftServer server = server(1, 13000, true);
    ServerLevel level = server.m_129783_();
    ServerPlayer a = sleeper(server, Blocks.f_50025_, 100);

    /**
     * m_213877_ must flip on exactly the 30th tick, and the 58 further ticks leave each test one
     * tick before the bed returns. Nulling m_9158_ first means a later HEAD from m_8961_ can only
     * come from that return.
     */
    Bedlam riseAndKill() {
        var b = bedlams(level).get(0);
        a.m_9158_(level.m_46472_(), null, 0, false, false);
        b.m_6074_();
        ticks(server, 29);
        assertFalse(b.m_213877_());
        server.tick();
        assertTrue(b.m_213877_());
        ticks(server, 58);
        return b;
    }

    @Test
    void diesOver30TicksThenItsBedReturns60TicksLater() {
        riseAndKill();
        assertTrue(level.m_8055_(FOOT).m_60795_());
        server.tick();
        assertSame(Blocks.f_50025_.m_49966_().m_61124_(BedBlock.f_54117_, Direction.SOUTH), level.m_8055_(FOOT));
        assertEquals(BedPart.HEAD, level.m_8055_(HEAD).m_61143_(BedBlock.f_49440_));
        assertEquals(40, level.particles.size());
        assertEquals(HEAD, a.m_8961_());
    }

    @Test
    void theBedItemDropsWhereTheBedCantBePlaced() {
        var b = riseAndKill();
        level.m_46597_(HEAD, Blocks.STONE.m_49966_());
        server.tick();
        assertTrue(level.m_8055_(FOOT).m_60795_());
        assertEquals(Items.f_42514_, level.m_45976_(ItemEntity.class, b.m_20191_().m_82377_(1, 1, 1)).get(0).m_32055_().m_41720_());
        assertNull(a.m_8961_());
    }
}
