// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** A named sprite of an atlas (nothing reads its pixels). */
public class TextureAtlasSprite {
    private final ResourceLocation atlas;
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name) {
        this.atlas = atlas;
        this.name = name;
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite{" + name + " in " + atlas + "}";
    }
}
