// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Mth;

/** A player's item cooldowns, counted in the player's ticks. */
public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>(); // item -> {start tick, end tick}
    private int tickCount;

    /** getCooldownPercent: the part of the cooldown left, 1 at its start and 0 when over. */
    public float m_41521_(Item item, float partialTick) {
        int[] c = cooldowns.get(item);
        if (c == null) return 0.0F;
        float total = c[1] - c[0], left = c[1] - (tickCount + partialTick);
        return Mth.m_14036_(left / total, 0.0F, 1.0F);
    }

    /** tick: ends the cooldowns that ran out. */
    public void m_41518_() {
        tickCount++;
        cooldowns.values().removeIf(c -> c[1] <= tickCount);
    }

    /** addCooldown */
    public void m_41524_(Item item, int ticks) { cooldowns.put(item, new int[]{tickCount, tickCount + ticks}); }
}
