// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft;

import java.util.function.Consumer;

import net.minecraft.util.RandomSource;

/** Small general functions. */
public final class Util {

    /** make: runs the initialiser on the object and returns it. */
    public static <T> T m_137469_(T object, Consumer<? super T> init) {
        init.accept(object);
        return object;
    }

    /** getRandom(array) */
    public static <T> T m_214670_(T[] values, RandomSource random) { return values[random.m_188503_(values.length)]; }

    private Util() {
    }
}
