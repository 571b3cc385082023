// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

/** An action bound to a key: held state and a count of clicks not yet consumed. */
public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private InputConstants.Key key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this(name, InputConstants.Type.KEYSYM, keyCode, category);
    }

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.key = type.m_84895_(keyCode);
        synchronized (ALL) {
            ALL.add(this);
        }
    }

    /** A press of a key counts one click on each mapping bound to it. */
    public static void m_90835_(InputConstants.Key key) {
        for (KeyMapping mapping : bound(key)) mapping.clickCount++;
    }

    /** Sets the held state of every mapping bound to the key. */
    public static void m_90837_(InputConstants.Key key, boolean held) {
        for (KeyMapping mapping : bound(key)) mapping.m_7249_(held);
    }

    public static void m_90829_() {
        synchronized (ALL) {
            for (KeyMapping mapping : ALL) mapping.release();
        }
    }

    private static List<KeyMapping> bound(InputConstants.Key key) {
        synchronized (ALL) {
            return ALL.stream().filter(m -> m.key == key).toList();
        }
    }

    public InputConstants.Key getKey() {
        return key;
    }

    public void m_90848_(InputConstants.Key key) {
        this.key = key;
    }

    public boolean m_90857_() {
        return isDown;
    }

    public void m_7249_(boolean down) {
        isDown = down;
    }

    /** Takes one pending click; false when there is none. */
    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    private void release() {
        clickCount = 0;
        isDown = false;
    }
}
