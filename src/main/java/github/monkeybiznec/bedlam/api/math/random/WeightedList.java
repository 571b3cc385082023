package github.monkeybiznec.bedlam.api.math.random;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * elements and weights are parallel lists that share indices, and totalWeight is their running
 * sum. Only add(element, weight) mutates them, because AbstractList's inherited add, set and
 * remove throw UnsupportedOperationException.
 */
public class WeightedList<T> extends AbstractList<T> {

    private final List<T> elements = new ArrayList<>();
    private final List<Float> weights = new ArrayList<>();
    private float totalWeight = 0f;

    public void add(@NotNull T element, float weight) {
        // Zero and negative weights are rejected, so every element keeps a nonempty share of the
        // total.
        if (weight <= 0.0f) {
            throw new IllegalArgumentException("Weight must be positive");
        }

        elements.add(element);
        weights.add(weight);
        totalWeight += weight;
    }

    @Override
    public T get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean isEmpty() {
        return elements.isEmpty();
    }

    /**
     * Retrieves a random element from the list based on the provided {@code RandomSource}.
     * The probability of selecting an element is determined by its weight relative to the total weight.
     *
     * @param random The {@code RandomSource} instance used to generate a random value for selection.
     * @return A randomly selected element of type {@code T}, or {@code null} if the list is empty.
     */
    @Nullable
    public T getRandomElement(@NotNull RandomSource random) {
        if (isEmpty()) return null;

        // For example, weights 1 and 3 give total 4: rand 0.5 picks index 0, and rand 2.0 picks
        // index 1.
        final float rand = random.m_188501_() * totalWeight;
        float cumulativeWeight = 0.0f;

        for (int i = 0; i < weights.size(); i++) {
            cumulativeWeight += weights.get(i);

            if (rand < cumulativeWeight) return get(i);
        }

        return get(size() - 1); // Fallback in case float rounding leaves no match in the loop
    }
}
