// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer.texture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.host.Loader;

/** An atlas of sprites: a sprite exists when its texture file is in a pack on the class path, else the missing sprite stands in. */
public class TextureAtlas {
    public static final ResourceLocation f_118259_ = new ResourceLocation("minecraft", "textures/atlas/blocks.png");
    public static final ResourceLocation f_118260_ = new ResourceLocation("minecraft", "textures/atlas/particles.png");
    private static final ResourceLocation MISSING = new ResourceLocation("minecraft", "missingno");

    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new ConcurrentHashMap<>();

    public TextureAtlas(ResourceLocation location) {
        this.location = location;
    }

    public TextureAtlasSprite m_118316_(ResourceLocation name) {
        String file = "assets/" + name.m_135827_() + "/textures/" + name.m_135815_() + ".png";
        ResourceLocation key = Loader.packResources(file).isEmpty() ? MISSING : name;
        return sprites.computeIfAbsent(key, n -> new TextureAtlasSprite(location, n));
    }
}
