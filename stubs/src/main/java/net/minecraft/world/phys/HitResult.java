// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.phys;

/** What a ray or look hit. */
public abstract class HitResult {
    /** getType */
    public abstract Type m_6662_();

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
