// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

/** The view: a position and yaw/pitch, placed at the camera entity's eyes (or behind it). */
public class Camera {
    private Vec3 position = Vec3.f_82478_;
    private float xRot, yRot;
    private final Quaternionf rotation = new Quaternionf();

    /** Follows the entity at the partial tick; a detached (third person) view backs off 4 blocks. */
    public void m_90575_(BlockGetter level, Entity entity, boolean detached, boolean mirrored, float partialTick) {
        m_90572_(entity.m_5675_(partialTick), entity.m_5686_(partialTick));
        position = entity.m_20299_(partialTick);
        if (detached) {
            if (mirrored) m_90572_(yRot + 180.0F, -xRot);
            double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
            double lx = -Math.sin(yaw) * Math.cos(pitch), ly = -Math.sin(pitch), lz = Math.cos(yaw) * Math.cos(pitch);
            m_90584_(position.f_82479_ - 4.0 * lx, position.f_82480_ - 4.0 * ly, position.f_82481_ - 4.0 * lz);
        }
    }

    protected void m_90572_(float yRot, float xRot) {
        this.xRot = xRot;
        this.yRot = yRot;
        rotation.rotationYXZ(-yRot * ((float) Math.PI / 180.0F), xRot * ((float) Math.PI / 180.0F), 0.0F);
    }

    /** Sets the angles a camera-angle listener chose. */
    public void setAnglesInternal(float yaw, float pitch) {
        m_90572_(yaw, pitch);
    }

    public void m_90584_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public Vec3 m_90583_() {
        return position;
    }

    public float m_90589_() {
        return xRot;
    }

    public float m_90590_() {
        return yRot;
    }

    public Quaternionf m_253121_() {
        return rotation;
    }
}
