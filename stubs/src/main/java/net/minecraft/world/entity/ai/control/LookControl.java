// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Turns the mob's head (and pitch) toward a point for a couple of ticks after each request. */
public class LookControl {
    protected final Mob f_24937_;
    protected float f_24938_;
    protected float f_24939_;
    protected int f_186068_;
    protected double f_24941_, f_24942_, f_24943_;

    public LookControl(Mob mob) { this.f_24937_ = mob; }

    public void m_24946_(double x, double y, double z) { m_24950_(x, y, z, f_24937_.m_8085_(), f_24937_.m_8132_()); }


    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
    }

    public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
        this.f_24941_ = x;
        this.f_24942_ = y;
        this.f_24943_ = z;
        this.f_24938_ = yMaxRotSpeed;
        this.f_24939_ = xMaxRotAngle;
        this.f_186068_ = 2;
    }

    public boolean m_186069_() { return f_186068_ > 0; }

    /**
     * Pitch is never reset to level here, unlike Minecraft, which zeroes it at the start of each
     * tick.
     */
    public void m_8128_() {
        if (f_186068_ > 0) {
            --f_186068_;
            double dx = f_24941_ - f_24937_.m_20185_(), dy = f_24942_ - f_24937_.m_20188_(), dz = f_24943_ - f_24937_.m_20189_();
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            if (Math.abs(dx) > 1.0E-5 || Math.abs(dz) > 1.0E-5) {
                float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
                f_24937_.f_20885_ = m_24956_(f_24937_.f_20885_, yaw, f_24938_);
            }
            if (Math.abs(dy) > 1.0E-5 || horizontal > 1.0E-5) {
                float pitch = (float) -(Math.atan2(dy, horizontal) * 180.0 / Math.PI);
                f_24937_.m_146926_(m_24956_(f_24937_.m_146909_(), pitch, f_24939_));
            }
        } else {
            f_24937_.f_20885_ = m_24956_(f_24937_.f_20885_, f_24937_.f_20883_, 10.0F);
        }
        // The head stays within the mob's maximum turn from its body.
        float diff = wrap(f_24937_.f_20885_ - f_24937_.f_20883_);
        // Clamping happens every tick here; Minecraft clamps the head to the body only while the
        // mob's navigation is unfinished.
        float max = f_24937_.m_8084_();
        if (Math.abs(diff) > max) f_24937_.f_20885_ = f_24937_.f_20883_ + Math.signum(diff) * max;
    }

    protected float m_24956_(float from, float to, float maxDelta) {
        float diff = wrap(to - from);
        return from + Math.max(-maxDelta, Math.min(maxDelta, diff));
    }

    private static float wrap(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
}
