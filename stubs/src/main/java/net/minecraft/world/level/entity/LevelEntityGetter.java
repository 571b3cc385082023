// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.entity;

import java.util.UUID;

/** Looks up the entities of a level. */
public interface LevelEntityGetter<T> {
    /** get by id */
    T m_142597_(int id);

    /** get by UUID */
    T m_142694_(UUID uuid);

    /** getAll */
    Iterable<T> m_142273_();
}
