// Stand-in for the host (Minecraft 1.20.1 / Forge).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records the vertices written to it so they can be read back. */
public class BufferBuilder implements VertexConsumer {
    /** One recorded vertex: position, colour (0..255), uv, overlay, light (packed) and normal. */
    public record Vertex(float x, float y, float z, int red, int green, int blue, int alpha, float u, float v, int overlay, int light, float nx, float ny, float nz) {}

    private final List<Vertex> vertices = new ArrayList<>();
    private float x, y, z, u, v, nx, ny, nz;
    private int r = 255, g = 255, b = 255, a = 255, overlay, light;

    /** The capacity does not matter: the list grows. */
    public BufferBuilder(int capacity) {
    }

    public VertexConsumer m_5483_(double x, double y, double z) {
        this.x = (float) x;
        this.y = (float) y;
        this.z = (float) z;
        return this;
    }

    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        r = red; g = green; b = blue; a = alpha;
        return this;
    }

    public VertexConsumer m_7421_(float u, float v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public VertexConsumer m_7122_(int u, int v) {
        overlay = (u & 0xFFFF) | (v & 0xFFFF) << 16;
        return this;
    }

    public VertexConsumer m_7120_(int u, int v) {
        light = (u & 0xFFFF) | (v & 0xFFFF) << 16;
        return this;
    }

    public VertexConsumer m_5601_(float x, float y, float z) {
        nx = x; ny = y; nz = z;
        return this;
    }

    public void m_5752_() {
        vertices.add(new Vertex(x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz));
        r = g = b = a = 255;
        u = v = nx = ny = nz = 0.0F;
        overlay = light = 0;
    }

    /** The vertices ended so far, in order. */
    public List<Vertex> vertices() {
        return Collections.unmodifiableList(vertices);
    }

    /** Hands out the recorded vertices and starts empty again. */
    public List<Vertex> takeVertices() {
        List<Vertex> out = new ArrayList<>(vertices);
        vertices.clear();
        return out;
    }
}
