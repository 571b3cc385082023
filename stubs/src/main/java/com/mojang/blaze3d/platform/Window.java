// Stand-in for the host (Minecraft 1.20.1 / Forge).
package com.mojang.blaze3d.platform;

/** The game window's size; no real window is opened. */
public final class Window {
    private static final double GUI_SCALE = 2.0;
    private static long nextHandle = 1L;
    private final long handle = nextHandle++;
    private final int width, height;

    public Window(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The id key events carry for this window. */
    public long handle() {
        return handle;
    }

    public int m_85445_() {
        return (int) Math.ceil(width / GUI_SCALE);
    }

    public int m_85446_() {
        return (int) Math.ceil(height / GUI_SCALE);
    }
}
