/*
 * Non-instantiable holder class; its private constructor throws UnsupportedOperationException, so
 * even reflective construction fails.
 */
package github.monkeybiznec.bedlam.api.math;

public final class Maths {
    private Maths() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
