package github.monkeybiznec.bedlam.api.server.level.util;

import org.jetbrains.annotations.NotNull;

/**
 * Parts of the 24000-tick day. Tick 0 is sunrise's end (6:00), 6000 noon, 18000 midnight.
 */
public enum DayTime {
    DAY(12000),
    SUNSET(13000),
    NIGHT(23000),
    SUNRISE(24000);

    public static final long DAY_LENGTH = 24000L;

    /**
     * The tick of the day this part ends at (exclusive); each part starts where the one before ends.
     */
    private final int end;

    DayTime(int end) {
        this.end = end;
    }

    /**
     * The part of the day a level's day time falls in; any day of the count works, negatives too.
     */
    public static @NotNull DayTime fromTick(long dayTime) {
        long tick = Math.floorMod(dayTime, DAY_LENGTH);
        for (DayTime time : values()) {
            if (tick < time.end) {
                return time;
            }
        }
        throw new IllegalStateException("No part of the day for tick " + tick);
    }
}
