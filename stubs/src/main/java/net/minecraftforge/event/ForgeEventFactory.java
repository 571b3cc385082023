// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.event;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
    /** Whether the entity may change blocks: the level's mobGriefing rule. */
    public static boolean getMobGriefingEvent(Level level, @Nullable Entity entity) {
        return level.m_46469_().m_46207_(GameRules.f_46132_);
    }
}
