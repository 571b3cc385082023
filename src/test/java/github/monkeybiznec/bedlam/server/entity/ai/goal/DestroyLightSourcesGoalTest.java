/*
 * Sets up a night level from Nights with a torch at (8, 64, 3) and a game rule taken from
 * griefing, then spawns a Bedlam at x 0.5, z 0.5. With the rule on and the torch open, running
 * until the torch is gone must leave the Bedlam within 2.4 of it and facing it within 5 degrees. A
 * 2001 level event must also be logged for the torch state. With the rule off, or the torch boxed
 * in, 200 ticks leave it in place.
 */
package github.monkeybiznec.bedlam.server.entity.ai.goal;

import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

import static github.monkeybiznec.bedlam.Nights.*;
import static org.junit.jupiter.api.Assertions.*;

/** A Bedlam walks to a light of its tag in sight, faces it and removes it. */
class DestroyLightSourcesGoalTest {
    static final BlockPos TORCH = new BlockPos(8, 64, 3);

    static ServerLevel withTorch(boolean griefing) {
        var w = night();
        w.m_46597_(TORCH, Blocks.f_50081_.m_49966_());
        w.m_46469_().getRule(GameRules.f_46132_).set(griefing);
        return w;
    }

    @Test
    void aTorchInSightIsWalkedToFacedAndRemoved() {
        ServerLevel w = withTorch(true);
        var b = bedlam(w, 0.5, 0.5);
        until(w, () -> w.m_8055_(TORCH).m_60795_());
        assertTrue(w.m_8055_(TORCH).m_60795_() && b.m_20183_().m_123314_(TORCH, 2.4));
        // Yaw is the atan2 of the z and x offsets to the torch centre, minus 90; from the spawn
        // toward (8.5, 3.5) that is atan2(3, 8), about 20.6, minus 90, about -69.4 degrees.
        double yaw = Math.toDegrees(Math.atan2(TORCH.m_123343_() + 0.5 - b.m_20189_(), TORCH.m_123341_() + 0.5 - b.m_20185_())) - 90;
        assertEquals(0, Mth.m_14177_((float) yaw - b.m_146908_()), 5);
        assertEquals(new Level.LevelEvent(null, 2001, TORCH, Block.m_49956_(Blocks.f_50081_.m_49966_())), w.levelEvents.get(0));
    }

    @Test
    void aLightIsLeftWithoutMobGriefingOrOutOfSight() {
        for (boolean griefing : new boolean[]{false, true}) {
            ServerLevel w = withTorch(griefing);
            // Stone on the five sides other than below hides the torch while the rule stays on.
            if (griefing) for (Direction side : Direction.values()) if (side != Direction.DOWN) w.m_46597_(TORCH.m_121945_(side), Blocks.STONE.m_49966_());
            bedlam(w, 0.5, 0.5);
            tick(w, 200);
            assertTrue(w.m_8055_(TORCH).m_60713_(Blocks.f_50081_));
        }
    }
}
