package github.monkeybiznec.bedlam.api.math.random;

import org.jetbrains.annotations.NotNull;

/**
 * Thrown when a range's minimum is greater than its maximum.
 */
public class RangeException extends IllegalArgumentException {
    public RangeException(@NotNull Number min, @NotNull Number max) {
        super("Invalid range: min " + min + " is greater than max " + max);
    }
}
