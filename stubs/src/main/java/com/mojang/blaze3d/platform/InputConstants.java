// Stand-in for the host (Minecraft 1.20.1 / Forge).
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;

/** Keyboard and mouse key identities (GLFW codes). */
public final class InputConstants {
    public static final int KEY_E = 69, KEY_LSHIFT = 340, KEY_ESCAPE = 256, KEY_F5 = 294, KEY_Q = 81;
    public static final int MOUSE_BUTTON_LEFT = 0, MOUSE_BUTTON_RIGHT = 1, MOUSE_BUTTON_MIDDLE = 2;
    public static final int RELEASE = 0, PRESS = 1;

    private InputConstants() {}

    public enum Type {
        KEYSYM, MOUSE;

        private final Map<Integer, Key> keys = new HashMap<>();

        public Key m_84895_(int value) {
            return keys.computeIfAbsent(value, Key::new);
        }
    }

    /** One per type and code, so keys compare by identity. */
    public static final class Key {
        private final int value;

        Key(int value) {
            this.value = value;
        }

        public int m_84873_() {
            return value;
        }
    }
}
