// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** A region of an atlas, given as uv bounds. */
public class TextureAtlasSprite {
    private final ResourceLocation atlas;
    private final ResourceLocation name;
    private final float u0, u1, v0, v1;

    public TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name, int x, int y, int width, int height, int atlasWidth, int atlasHeight) {
        this.atlas = atlas;
        this.name = name;
        this.u0 = (float) x / atlasWidth;
        this.u1 = (float) (x + width) / atlasWidth;
        this.v0 = (float) y / atlasHeight;
        this.v1 = (float) (y + height) / atlasHeight;
    }

    public ResourceLocation m_247685_() {
        return atlas;
    }

    public ResourceLocation name() {
        return name;
    }

    public float m_118409_() { return u0; }
    public float m_118410_() { return u1; }
    public float m_118411_() { return v0; }
    public float m_118412_() { return v1; }

    /** u at a position 0..16 across the sprite. */
    public float m_118367_(double u) {
        return u0 + (u1 - u0) * (float) u / 16.0F;
    }

    public float m_118393_(double v) {
        return v0 + (v1 - v0) * (float) v / 16.0F;
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite{" + name + " in " + atlas + "}";
    }
}
