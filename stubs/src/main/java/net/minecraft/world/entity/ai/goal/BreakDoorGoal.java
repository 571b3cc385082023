// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Breaks a closed door on the mob's way: starts when the mob bumps into it (DoorInteractGoal),
 * griefing is allowed and the difficulty fits; cracks it over 240 ticks, then removes it.
 */
public class BreakDoorGoal extends DoorInteractGoal {
    private final Predicate<Difficulty> validDifficulties;
    protected int f_25083_;
    protected int f_25084_ = -1;

    public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) {
        super(mob);
        this.validDifficulties = validDifficulties;
    }

    /** getDoorBreakTime */
    protected int m_25088_() { return 240; }

    @Override
    public boolean m_8036_() {
        if (!super.m_8036_()) return false;
        if (!ForgeEventFactory.getMobGriefingEvent(f_25189_.m_9236_(), f_25189_)) return false;
        return validDifficulties.test(f_25189_.m_9236_().m_46791_()) && !m_25200_();
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        this.f_25083_ = 0;
    }

    @Override
    public boolean m_8045_() {
        return f_25083_ <= m_25088_() && !m_25200_() && f_25190_.m_203195_(f_25189_.m_20182_(), 2.0)
                && validDifficulties.test(f_25189_.m_9236_().m_46791_());
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        f_25189_.m_9236_().m_6801_(f_25189_.m_19879_(), f_25190_, -1);
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        // On about one tick in 20, Minecraft also plays a knocking sound and swings the arm; this
        // stub never does.
        ++this.f_25083_;
        int stage = (int) ((float) f_25083_ / (float) m_25088_() * 10.0F);
        if (stage != f_25084_) {
            f_25189_.m_9236_().m_6801_(f_25189_.m_19879_(), f_25190_, stage);
            this.f_25084_ = stage;
        }
        if (f_25083_ == m_25088_()) {
            f_25189_.m_9236_().m_7471_(f_25190_, false);
            // Minecraft also sends the block-break particle event here; this stub does not.
            f_25189_.m_9236_().m_46796_(1021, f_25190_, 0);
        }
    }
}
