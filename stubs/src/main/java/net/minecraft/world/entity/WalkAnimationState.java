// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity;

/** Limb swing of a walking entity: speed eased toward a target, position advanced by speed. */
public class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    public void m_267566_(float target, float factor) {
        this.speedOld = this.speed;
        this.speed += (target - this.speed) * factor;
        this.position += this.speed;
    }

    public float m_267711_(float partialTick) { return this.speedOld + (this.speed - this.speedOld) * partialTick; }
    public float m_267590_(float partialTick) { return this.position - this.speed * (1.0F - partialTick); }
}
