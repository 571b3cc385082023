package github.monkeybiznec.bedlam.api.math.random;

import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Randoms {
    /**
     * Shared source for every method here except rangeDouble, which takes its own.
     */
    public static final RandomSource RANDOM = RandomSource.m_216327_();

    /**
     * Generates a boolean outcome based on the given probability of occurrence.
     *
     * @param chance the probability of the event occurring, must be between 0.0 and 1.0
     * @return true if the event occurs, false otherwise
     * @throws IllegalArgumentException if the provided chance is not within the range 0.0 to 1.0
     */
    public static boolean chance(float chance) {
        // Any value that differs from Mth.m_14036_(chance, 0f, 1f) is rejected. NaN never equals
        // itself, so NaN always throws.
        if (chance != Mth.m_14036_(chance, 0f, 1f)) {
            throw new IllegalArgumentException("chance must be in bound 0 - 1");
        }

        return RANDOM.m_188501_() < chance;
    }

    /**
     * Generates a random integer within a specified inclusive range.
     *
     * @param min the minimum value of the range (inclusive)
     * @param max the maximum value of the range (inclusive)
     * @return a randomly generated integer between min and max (inclusive)
     * @throws RangeException if min is greater than max
     */
    public static int rangeInt(int min, int max) {
        if (min > max) {
            throw new RangeException(min, max);
        }

        // The bound max - min + 1 must fit in an int. For example, min 3 and max 5 give bound 3
        // and results 3, 4 or 5.
        return min + RANDOM.m_188503_(max - min + 1);
    }

    /**
     * Generates a random float value within the specified range, inclusive of the minimum
     * value and exclusive of the maximum value.
     *
     * @param min the minimum value for the range (inclusive)
     * @param max the maximum value for the range (exclusive)
     * @return a random float value within the range min inclusive, max exclusive
     * @throws RangeException if the minimum value is greater than the maximum value
     */
    public static float rangeFloat(float min, float max) {
        if (min > max) {
            throw new RangeException(min, max);
        }

        // For example, min 2 and max 6 scale the draw by 4. When min equals max, the result is
        // always min.
        return min + RANDOM.m_188501_() * (max - min);
    }

    /**
     * Generates a random double within the given range.
     *
     * @param random the RandomSource to use for generating the random value
     * @param min    the minimum bound of the range (inclusive)
     * @param max    the maximum bound of the range (exclusive)
     * @return a random double value between the specified range
     * @throws RangeException if the minimum value is greater than the maximum value
     */
    public static double rangeDouble(@NotNull RandomSource random, double min, double max) {
        if (min > max) {
            throw new RangeException(min, max);
        }

        // Draws from the caller's random source, not RANDOM.
        return min + random.m_188500_() * (max - min);
    }

    /**
     * Retrieves a random element from the given list.
     *
     * @param list the list from which a random element will be selected
     * @param <T>  the type of elements in the list
     * @return a randomly selected element from the list, or null if the list is empty
     */
    @Nullable
    public static <T> T randomElement(@NotNull List<T> list) {
        // An empty list returns before any draw is taken from RANDOM. A null result is ambiguous
        // if the list holds null elements.
        if (list.isEmpty()) return null;

        return list.get(RANDOM.m_188503_(list.size()));
    }

    /**
     * Retrieves a random element from the given array of elements.
     *
     * @param elements the array of elements from which a random element will be selected
     * @param <T>      the type of elements in the array
     * @return a randomly selected element from the array, or null if the array is empty
     */
    @SafeVarargs
    @Nullable
    public static <T> T randomElement(@NotNull T @NotNull ... elements) {
        // A call with no arguments passes an empty array and returns null.
        if (elements.length == 0) return null;

        return elements[RANDOM.m_188503_(elements.length)];
    }

    /**
     * Retrieves a random element from the given list.
     *
     * @param list the list from which a random element will be selected
     * @param defaultValue the value to return if the list is empty
     * @param <T>  the type of elements in the list
     * @return a randomly selected element from the list, or the default value if the list is empty
     */
    @NotNull
    public static <T> T randomElementOrDefault(@NotNull List<T> list, T defaultValue) {
        // An empty list returns defaultValue without drawing from RANDOM.
        if (list.isEmpty()) return defaultValue;

        return list.get(RANDOM.m_188503_(list.size()));
    }

    /**
     * Retrieves a random enum constant from the given enum class.
     *
     * @param enumClazz the class of the enum from which a random constant will be retrieved
     * @param <E>       the type of enum
     * @return a randomly retrieved enum constant
     * @throws IllegalArgumentException if the provided enum class has no constants
     */
    public static <E extends Enum<E>> E randomEnum(@NotNull Class<E> enumClazz) {
        E[] constants = enumClazz.getEnumConstants();

        // Rejected up front, with the enum class name in the message.
        if (constants.length == 0) {
            throw new IllegalArgumentException("Enum " + enumClazz.getName() + " has no constants");
        }

        return constants[RANDOM.m_188503_(constants.length)];
    }

    /**
     * Throws so that even reflective instantiation fails.
     */
    private Randoms() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
