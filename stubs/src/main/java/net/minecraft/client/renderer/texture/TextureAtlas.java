// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * An atlas of 16x16 sprites. A sprite is stitched into the next free slot the first time it is asked
 * for, when its texture file exists on the class path; otherwise the missing sprite is returned.
 */
public class TextureAtlas {
    public static final ResourceLocation f_118259_ = new ResourceLocation("minecraft", "textures/atlas/blocks.png");
    public static final ResourceLocation f_118260_ = new ResourceLocation("minecraft", "textures/atlas/particles.png");
    public static final ResourceLocation MISSING = new ResourceLocation("minecraft", "missingno");
    private static final int SLOT = 16, COLUMNS = 64, SIZE = SLOT * COLUMNS;

    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new LinkedHashMap<>();

    public TextureAtlas(ResourceLocation location) {
        this.location = location;
        stitch(MISSING);
    }

    public ResourceLocation m_118330_() {
        return location;
    }

    public TextureAtlasSprite m_118316_(ResourceLocation name) {
        TextureAtlasSprite sprite = sprites.get(name);
        if (sprite != null) return sprite;
        String file = "assets/" + name.m_135827_() + "/textures/" + name.m_135815_() + ".png";
        return TextureAtlas.class.getClassLoader().getResource(file) != null ? stitch(name) : sprites.get(MISSING);
    }

    /** Puts a sprite into the next slot. */
    public synchronized TextureAtlasSprite stitch(ResourceLocation name) {
        return sprites.computeIfAbsent(name, n -> {
            int i = sprites.size();
            return new TextureAtlasSprite(location, n, i % COLUMNS * SLOT, i / COLUMNS * SLOT, SLOT, SLOT, SIZE, SIZE);
        });
    }
}
