/*
 * Easing curves that map a progress value alpha onto a value between start and end, each constant
 * supplying its own curve. Every curve gives start at alpha 0 and end at alpha 1. Alpha is not
 * clamped, so values outside 0 to 1 extrapolate past the endpoints.
 */
package github.monkeybiznec.bedlam.api.math.interpolation;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum Interpolation implements StringRepresentable {
    LINEAR {
        @Override
        public float interpolate(float start, float end, float alpha) {
            return start + (end - start) * alpha;
        }
    },
    SMOOTH {
        @Override
        public float interpolate(float start, float end, float alpha) {
            // Quintic curve 6a^5 - 15a^4 + 10a^3, flat in slope and curvature at both ends; alpha
            // 0.5 gives t 0.5.
            final float t = alpha * alpha * alpha * (alpha * (alpha * 6.0F - 15.0F) + 10.0F);
            return start + (end - start) * t;
        }
    },
    EASE_IN {
        @Override
        public float interpolate(float start, float end, float alpha) {
            // Starts slowly: alpha 0.5 gives t 0.25, a quarter of the way.
            final float t = alpha * alpha;
            return start + (end - start) * t;
        }
    },
    EASE_OUT {
        @Override
        public float interpolate(float start, float end, float alpha) {
            // Mirror of EASE_IN that slows at the end: alpha 0.5 gives t 1 - 0.25 = 0.75.
            final float t = 1 - (1 - alpha) * (1 - alpha);
            return start + (end - start) * t;
        }
    };

    public abstract float interpolate(float start, float end, float alpha);

    @Override
    public @NotNull String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
