package github.monkeybiznec.bedlam.api.server.level.util;

import org.jetbrains.annotations.NotNull;

/**
 * Parts of the 24000-tick day. Tick 0 is sunrise's end (6:00), 6000 noon, 18000 midnight.
 */
public enum DayTime {
    DAY(0, 12000),
    SUNSET(12000, 13000),
    NIGHT(13000, 23000),
    SUNRISE(23000, 24000);

    public static final long DAY_LENGTH = 24000L;

    /**
     * Start inclusive, end exclusive, in ticks of the day.
     */
    private final int start;
    private final int end;

    DayTime(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * The part of the day a level's day time falls in; any day of the count works, negatives too.
     */
    public static @NotNull DayTime fromTick(long dayTime) {
        int tick = (int) Math.floorMod(dayTime, DAY_LENGTH);
        for (DayTime time : values()) {
            if (tick >= time.start && tick < time.end) {
                return time;
            }
        }
        throw new IllegalStateException("No part of the day for tick " + tick);
    }
}
