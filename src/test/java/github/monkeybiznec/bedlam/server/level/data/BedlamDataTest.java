/*
 * Tests that BedlamData keeps its night records across a save. A Bedlam is killed on night 2 by a
 * projectile whose shooter is A, and another dies with no player on night 3. A new MinecraftServer
 * is then built from saveAll, and the data is read back from its level.
 */
package github.monkeybiznec.bedlam.server.level.data;

import github.monkeybiznec.bedlam.core.init.SEntities;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import static github.monkeybiznec.bedlam.Nights.*;
import static org.junit.jupiter.api.Assertions.*;

class BedlamDataTest {
    @Test
    void nightRecordsAreSavedAndLoadedBack() {
        var server = server(1, 2 * 24000 + 13000, false);
        var level = server.m_129783_();
        var a = player(server, FOOT, "A");
        Bedlam killed = SEntities.BEDLAM.get().m_20615_(level), died = SEntities.BEDLAM.get().m_20615_(level);
        level.m_7967_(killed);
        // A shot: the item entity is the projectile, A the shooter.
        killed.m_6469_(new DamageSource(DamageTypes.f_268739_, new ItemEntity(level, 0, 64, 0, new ItemStack(Items.TORCH)), a), Float.MAX_VALUE);
        level.setDayTime(3 * 24000 + 13000);
        level.m_7967_(died);
        died.m_6074_();
        BedlamData loaded = BedlamData.get(new MinecraftServer(1, server.saveAll()).m_129880_(Level.f_46429_)).orElseThrow();
        assertTrue(loaded.hasPlayerKilledBedlam(a.m_20148_(), 2));
        // Both nights with a death allow sleep, but only night 2 lists A as a killer. Night 1,
        // with no death, does not allow sleep.
        assertTrue(loaded.canPlayersSleep(2) && loaded.canPlayersSleep(3));
        assertFalse(loaded.hasPlayerKilledBedlam(a.m_20148_(), 3) || loaded.canPlayersSleep(1));
    }
}
