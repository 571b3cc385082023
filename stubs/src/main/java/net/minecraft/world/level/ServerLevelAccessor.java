// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

/** A changeable world on the server side. */
public interface ServerLevelAccessor extends LevelAccessor {
    /** getLevel */
    ServerLevel m_6018_();
}
