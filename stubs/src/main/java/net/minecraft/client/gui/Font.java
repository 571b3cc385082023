// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

/** The default font's metrics (pixels per glyph, spacing included); draws glyphs as quads. */
public class Font {
    public static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/font/ascii.png");

    /**
     * Widths come from a fixed table here, unlike Minecraft, which reads them from loaded glyphs.
     */
    public int width(int codePoint) {
        return switch (codePoint) {
            case 'i', '!', '.', ',', ':', ';', '|', '\'' -> 2;
            case 'l', '`' -> 3;
            case ' ', 't', 'I', '[', ']' -> 4;
            case 'f', 'k', '<', '>', '"', '(', ')', '*', '{', '}' -> 5;
            case '@', '~' -> 7;
            default -> 6;
        };
    }

    public int m_92895_(String text) {
        return text == null ? 0 : text.codePoints().map(this::width).sum();
    }

    /** Writes one quad per visible glyph; returns the x after the text. */
    public float drawInBatch(String text, float x, float y, int argb, Matrix4f pose, MultiBufferSource buffers, int packedLight) {
        VertexConsumer consumer = buffers.m_6299_(RenderType.text(TEXTURE));
        // A colour given without alpha is drawn opaque.
        if ((argb & 0xFC000000) == 0) argb |= 0xFF000000;
        for (int cp : text.codePoints().toArray()) {
            int w = width(cp);
            if (cp != ' ') {
                // Every code point takes a cell of one 16-by-16 grid texture; Minecraft looks
                // glyphs up in font sets.
                float u = (cp % 16) / 16.0F, v = (cp / 16 % 16) / 16.0F, s = 1.0F / 16.0F;
                float x1 = x + w - 1;
                consumer.m_252986_(pose, x, y, 0).m_193479_(argb).m_7421_(u, v).m_85969_(packedLight).m_5752_();
                consumer.m_252986_(pose, x, y + 8, 0).m_193479_(argb).m_7421_(u, v + s).m_85969_(packedLight).m_5752_();
                consumer.m_252986_(pose, x1, y + 8, 0).m_193479_(argb).m_7421_(u + s, v + s).m_85969_(packedLight).m_5752_();
                consumer.m_252986_(pose, x1, y, 0).m_193479_(argb).m_7421_(u + s, v).m_85969_(packedLight).m_5752_();
            }
            x += w;
        }
        return x;
    }
}
