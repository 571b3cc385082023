// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

/** A kind of draw, known by its name (and texture); the buffers record vertices per type. */
public class RenderType extends RenderStateShard {
    private static final Map<String, RenderType> CACHE = new ConcurrentHashMap<>();
    private final int bufferSize;

    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name);
        this.bufferSize = bufferSize;
    }

    public int m_110507_() {
        return bufferSize;
    }

    /** One type per name and texture. */
    private static RenderType of(String name, ResourceLocation texture) {
        String key = texture == null ? name : name + "[" + texture + "]";
        return CACHE.computeIfAbsent(key, k -> new RenderType(k, null, null, 256, true, false, () -> {}, () -> {}));
    }

    /** Translucent entity type with back-face culling. */
    public static RenderType m_110470_(ResourceLocation texture) {
        return of("entity_translucent_cull", texture);
    }

    public static RenderType entityTranslucent(ResourceLocation texture) {
        return of("entity_translucent", texture);
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return of("entity_cutout_no_cull", texture);
    }

    public static RenderType entityShadow(ResourceLocation texture) {
        return of("entity_shadow", texture);
    }

    public static RenderType lines() {
        return of("lines", null);
    }

    public static RenderType text(ResourceLocation texture) {
        return of("text", texture);
    }
}
