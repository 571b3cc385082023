// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.util;

import java.util.function.IntPredicate;

/** Plain maths functions. */
public final class Mth {
    /** sin (radians) */
    public static float m_14031_(float a) { return (float) Math.sin(a); }

    /** cos (radians) */
    public static float m_14089_(float a) { return (float) Math.cos(a); }

    /** floor(double) */
    public static int m_14107_(double v) { return (int) Math.floor(v); }

    /** clamp(float) */
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }

    /** wrapDegrees(float): into [-180, 180). */
    public static float m_14177_(float deg) {
        float d = deg % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }

    /** lerp(float) */
    public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }

    /** lerp(double) */
    public static double m_14139_(double t, double a, double b) { return a + t * (b - a); }

    /** rotLerp: the shortest way round between two angles in degrees. */
    public static float m_14189_(float t, float a, float b) { return a + t * m_14177_(b - a); }

    /** binarySearch: the first index in [from, to) where the (monotone) test holds, or to. */
    public static int m_14049_(int from, int to, IntPredicate test) {
        int len = to - from;
        while (len > 0) {
            int half = len / 2, mid = from + half;
            if (test.test(mid)) len = half;
            else {
                from = mid + 1;
                len -= half + 1;
            }
        }
        return from;
    }

    /** randomBetween(float): in [min, max). */
    public static float m_216267_(RandomSource random, float min, float max) { return random.m_188501_() * (max - min) + min; }

    private Mth() {
    }
}
