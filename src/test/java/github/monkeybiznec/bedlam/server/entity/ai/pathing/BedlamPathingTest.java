/*
 * Covers the Bedlam's navigation. With speed zeroed and MOVE goals disabled, a path toward x 8.5
 * never advances, and the path kept per tick shows when it is rebuilt and when it is dropped. The
 * second test sets up an open trapdoor, a closed trapdoor and a water column around the start
 * node, then lists the node evaluator's neighbours of that node.
 */
package github.monkeybiznec.bedlam.server.entity.ai.pathing;

import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.pathfinder.*;
import org.junit.jupiter.api.Test;

import static github.monkeybiznec.bedlam.Nights.*;
import static org.junit.jupiter.api.Assertions.*;

/** A Bedlam's StuckAwareNavigation and TrapdoorAwareNodeEvaluator. */
class BedlamPathingTest {
    /** Paths of a Bedlam that cannot walk, tick by tick; nudged before tick nudgeAt. */
    static List<Path> paths(int n, int nudgeAt) {
        var w = night();
        var b = bedlam(w, 0.5, 0.5);
        // Zero speed and the disabled MOVE flag keep the Bedlam still, so only the stall handling
        // changes the path.
        b.m_21051_(Attributes.f_22279_).m_22100_(0);
        b.f_21345_.m_25355_(Goal.Flag.MOVE);
        tick(w, 2);
        b.m_21573_().m_26519_(8.5, 64, 0.5, 1);
        List<Path> paths = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            // Moving z by 0.3 at nudgeAt counts as progress; a nudgeAt of 0 never matches because
            // i starts at 1.
            if (i == nudgeAt) b.m_6034_(0.5, 64, 0.2);
            w.tick();
            paths.add(b.m_21573_().m_26570_());
        }
        return paths;
    }

    @Test
    void aStillPathIsRecomputedAfter40TicksAndDroppedOnTheThirdStall() {
        List<Path> paths = paths(200, 0);
        // Tick 1 passes the start node, tick 2 notes it; ticks 3..43 are 41 still ones.
        assertSame(paths.get(0), paths.get(41));
        assertNotSame(paths.get(41), paths.get(42));
        // Each path lasts 42 entries, indices 0 to 41, 42 to 83 and 84 to 125; the third stall
        // drops the path instead, so index 126 is null.
        assertNotNull(paths.get(125));
        assertNull(paths.get(126));
        // A nudge at tick 100 resets the stall count, so no null appears in 200 ticks.
        assertFalse(paths(200, 100).contains(null));
    }

    @Test
    void nodesOverOpenTrapdoorsFluidOrNonSolidBlocksAreLeftOutWithNoEmptySlot() {
        var w = night();
        // From the start at (0, 64, 0): an open trapdoor at x 1, a closed one at z 1, and water at
        // x -1 on two levels.
        w.m_46597_(new BlockPos(1, 63, 0), Blocks.OAK_TRAPDOOR.m_49966_().m_61124_(TrapDoorBlock.f_57514_, true));
        w.m_46597_(new BlockPos(0, 63, 1), Blocks.OAK_TRAPDOOR.m_49966_());
        for (int y = 62; y < 64; y++) w.m_46597_(new BlockPos(-1, y, 0), Blocks.WATER.m_49966_());
        var b = bedlam(w, 0.5, 0.5);
        tick(w, 2);
        var e = b.m_21573_().m_26575_();
        e.m_6028_(w, b);
        Node start = e.m_7171_();
        start.f_77281_ = -1.0F; // from a node with a negative malus the parent hands on blocked neighbours too
        // Only the count returned by m_6065_ is read from out, so kept has no empty entries.
        Node[] out = new Node[32];
        List<String> kept = Arrays.stream(out, 0, e.m_6065_(out, start)).map(n -> n.f_77271_ + "," + n.f_77273_).toList();
        assertTrue(kept.containsAll(List.of("0,-1", "0,1")), kept::toString);
        // The open trapdoor at 1,0 and water at -1,0 are refused; the closed trapdoor at 0,1 and
        // plain ground at 0,-1 are kept.
        for (String refused : List.of("1,0", "-1,0")) assertFalse(kept.contains(refused), refused);
    }
}
