// Stand-in for the host (Minecraft 1.20.1 / Forge).
package com.mojang.blaze3d.vertex;

/** A vertex layout; the recording buffers keep every element, so it carries none. */
public class VertexFormat {
    public enum Mode {
        LINES, QUADS
    }
}
