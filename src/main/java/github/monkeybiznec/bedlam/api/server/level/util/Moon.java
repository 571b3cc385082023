package github.monkeybiznec.bedlam.api.server.level.util;

import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * The moon's phases in the order of the game's 8-day cycle: full on day 0, new on day 4.
 */
public enum Moon {
    FULL,
    WANING_GIBBOUS,
    LAST_QUARTER,
    WANING_CRESCENT,
    NEW,
    WAXING_CRESCENT,
    FIRST_QUARTER,
    WAXING_GIBBOUS;

    /**
     * The phase of the level's current day, from its day time.
     */
    public static @NotNull Moon get(@NotNull Level level) {
        return values()[(int) Math.floorMod(level.m_46468_() / DayTime.DAY_LENGTH, values().length)];
    }
}
