// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

/** A kind of draw: vertex format, mode, buffer size, and (for the factories here) a texture. */
public class RenderType extends RenderStateShard {
    private static final Map<String, RenderType> CACHE = new ConcurrentHashMap<>();
    private final VertexFormat format;
    private final VertexFormat.Mode mode;
    private final int bufferSize;
    private final boolean affectsCrumbling;
    private final boolean sortOnUpload;
    private ResourceLocation texture;
    private boolean translucent;

    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
        this.format = format;
        this.mode = mode;
        this.bufferSize = bufferSize;
        this.affectsCrumbling = affectsCrumbling;
        this.sortOnUpload = sortOnUpload;
    }

    public int m_110507_() {
        return bufferSize;
    }

    public VertexFormat m_110508_() {
        return format;
    }

    public VertexFormat.Mode m_173186_() {
        return mode;
    }

    public boolean m_110405_() {
        return affectsCrumbling;
    }

    public boolean sortOnUpload() {
        return sortOnUpload;
    }

    /** The texture drawn with, or null for untextured types. */
    public ResourceLocation texture() {
        return texture;
    }

    public boolean translucent() {
        return translucent;
    }

    private static RenderType of(String name, ResourceLocation texture, VertexFormat format, VertexFormat.Mode mode, int size, boolean translucent) {
        String key = texture == null ? name : name + "[" + texture + "]";
        return CACHE.computeIfAbsent(key, k -> {
            RenderType type = new RenderType(k, format, mode, size, true, translucent, () -> {}, () -> {});
            type.texture = texture;
            type.translucent = translucent;
            return type;
        });
    }

    /** Translucent entity type with back-face culling. */
    public static RenderType m_110470_(ResourceLocation texture) {
        return of("entity_translucent_cull", texture, DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 256, true);
    }

    public static RenderType entityTranslucent(ResourceLocation texture) {
        return of("entity_translucent", texture, DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 256, true);
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return of("entity_cutout_no_cull", texture, DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 256, false);
    }

    public static RenderType itemEntityTranslucentCull(ResourceLocation texture) {
        return of("item_entity_translucent_cull", texture, DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 256, true);
    }

    public static RenderType outline(ResourceLocation texture) {
        return of("outline", texture, DefaultVertexFormat.POSITION_COLOR_TEX, VertexFormat.Mode.QUADS, 256, false);
    }

    public static RenderType entityShadow(ResourceLocation texture) {
        return of("entity_shadow", texture, DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 256, true);
    }

    public static RenderType lines() {
        return of("lines", null, DefaultVertexFormat.POSITION_COLOR_NORMAL, VertexFormat.Mode.LINES, 256, false);
    }

    public static RenderType text(ResourceLocation texture) {
        return of("text", texture, DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 256, true);
    }
}
