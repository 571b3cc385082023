// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity;

import java.util.function.Consumer;

/** Time of a keyframe animation: started at a tick, accumulating milliseconds scaled by speed. */
public class AnimationState {
    private static final long STOPPED = Long.MAX_VALUE;
    protected long f_216970_ = STOPPED;
    protected long f_216971_;

    public void m_216977_(int tickCount) {
        this.f_216970_ = (long) tickCount * 1000L / 20L;
        this.f_216971_ = 0L;
    }


    public void m_216973_() { this.f_216970_ = STOPPED; }

    public void m_216979_(Consumer<AnimationState> action) { if (m_216984_()) action.accept(this); }

    public void m_216974_(float ageInTicks, float speed) {
        if (m_216984_()) {
            long now = (long) (ageInTicks * 1000.0F / 20.0F);
            this.f_216971_ += (long) ((float) (now - this.f_216970_) * speed);
            this.f_216970_ = now;
        }
    }

    public long m_216981_() { return this.f_216971_; }

    public boolean m_216984_() { return this.f_216970_ != STOPPED; }
}
