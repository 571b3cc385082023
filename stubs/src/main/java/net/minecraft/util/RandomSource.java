// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.util;

import java.util.Random;

/** A source of random numbers; seedable, backed by java.util.Random. */
public interface RandomSource {
    /** create: seeded from the clock. */
    static RandomSource m_216327_() { return new Plain(new Random().nextLong()); }

    /** create(seed) */
    static RandomSource m_216335_(long seed) { return new Plain(seed); }

    /** nextInt(bound): in [0, bound). */
    int m_188503_(int bound);

    /** nextFloat: in [0, 1). */
    float m_188501_();

    /** nextDouble: in [0, 1). */
    double m_188500_();

    /** The plain implementation. */
    final class Plain implements RandomSource {
        private final Random random;

        Plain(long seed) { this.random = new Random(seed); }

        @Override public int m_188503_(int bound) { return random.nextInt(bound); }
        @Override public float m_188501_() { return random.nextFloat(); }
        @Override public double m_188500_() { return random.nextDouble(); }
    }
}
