// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    @Override
    public SoundSource m_5720_() { return SoundSource.HOSTILE; }

    /** Whether this monster keeps the given player from sleeping nearby. */
    public boolean m_6935_(Player player) { return true; }
}
