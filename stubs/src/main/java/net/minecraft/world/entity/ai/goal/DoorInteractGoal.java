// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;

/** Usable when the mob bumps into something and a door stands on its path within reach. */
public abstract class DoorInteractGoal extends Goal {
    protected Mob f_25189_;
    protected BlockPos f_25190_ = BlockPos.f_121853_;
    protected boolean f_25191_;
    private boolean passed;
    private float doorOpenDirX, doorOpenDirZ;

    public DoorInteractGoal(Mob mob) { this.f_25189_ = mob; }

    /** Whether the door is open (false once the block is no longer a door). */
    protected boolean m_25200_() {
        if (!f_25191_) return false;
        BlockState state = f_25189_.m_9236_().m_8055_(f_25190_);
        if (!(state.m_60734_() instanceof DoorBlock)) {
            f_25191_ = false;
            return false;
        }
        return DoorBlock.isOpen(state);
    }

    private boolean isDoor(BlockPos pos) { return f_25189_.m_9236_().m_8055_(pos).m_60734_() instanceof DoorBlock; }

    @Override
    public boolean m_8036_() {
        if (!(f_25189_.m_21573_() instanceof GroundPathNavigation navigation) || !f_25189_.f_19862_) return false;
        Path path = navigation.m_26570_();
        if (path != null && !path.m_77392_() && navigation.m_26492_()) {
            for (int i = 0; i < Math.min(path.m_77399_() + 2, path.m_77398_()); ++i) {
                Node node = path.m_77375_(i);
                this.f_25190_ = new BlockPos(node.f_77271_, node.f_77272_ + 1, node.f_77273_);
                if (f_25189_.m_20275_(f_25190_.m_123341_(), f_25189_.m_20186_(), f_25190_.m_123343_()) <= 2.25) {
                    // Any door block counts here; Minecraft takes only doors that open by hand, so
                    // iron doors are skipped there.
                    this.f_25191_ = isDoor(f_25190_);
                    if (f_25191_) return true;
                }
            }
        }
        // Reached here even without a usable path; Minecraft tries this block only after scanning
        // a path, and otherwise returns false.
        this.f_25190_ = f_25189_.m_20183_().m_7494_();
        this.f_25191_ = isDoor(f_25190_);
        return f_25191_;
    }

    @Override public boolean m_8045_() { return !passed; }

    @Override
    public void m_8056_() {
        this.passed = false;
        this.doorOpenDirX = (float) (f_25190_.m_123341_() + 0.5 - f_25189_.m_20185_());
        this.doorOpenDirZ = (float) (f_25190_.m_123343_() + 0.5 - f_25189_.m_20189_());
    }

    @Override public boolean m_183429_() { return true; }

    @Override
    public void m_8037_() {
        float dx = (float) (f_25190_.m_123341_() + 0.5 - f_25189_.m_20185_());
        float dz = (float) (f_25190_.m_123343_() + 0.5 - f_25189_.m_20189_());
        if (doorOpenDirX * dx + doorOpenDirZ * dz < 0.0F) this.passed = true;
    }
}
