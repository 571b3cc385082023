// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.entity;

/** Looks up the entities of a level. */
public interface LevelEntityGetter<T> {
    /** getAll */
    Iterable<T> m_142273_();
}
