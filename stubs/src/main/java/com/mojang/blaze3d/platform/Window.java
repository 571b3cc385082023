// Stand-in for the host (Minecraft 1.20.1 / Forge).
package com.mojang.blaze3d.platform;

/** The game window's size; no real window is opened. */
public final class Window {
    private static long nextHandle = 1L;
    private final long handle = nextHandle++;
    private int width, height;
    private double guiScale = 2.0;

    public Window(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The id key events carry for this window. */
    public long handle() {
        return handle;
    }

    public int m_85441_() {
        return width;
    }

    public int m_85442_() {
        return height;
    }

    public int m_85445_() {
        return (int) Math.ceil(width / guiScale);
    }

    public int m_85446_() {
        return (int) Math.ceil(height / guiScale);
    }

    public double m_85449_() {
        return guiScale;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
