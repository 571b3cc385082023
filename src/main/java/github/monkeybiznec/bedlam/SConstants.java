/*
 * Holds compile-time boolean switches for the mod. Its private constructor throws, so the class is
 * never instantiated.
 */
package github.monkeybiznec.bedlam;

public final class SConstants {
    public static final boolean INDEV = false;
    public static final boolean DEBUG = false;
    public static final boolean UPDATE_SHOWER = true;

    private SConstants() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
