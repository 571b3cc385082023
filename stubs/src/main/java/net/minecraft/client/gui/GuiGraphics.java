// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;

import org.joml.Matrix4f;

/** Draws GUI text into a buffer source and keeps a record of each text drawn, with its pose. */
public class GuiGraphics {
    /** One drawn text: where, in which colour, and the pose matrix it was drawn under. */
    public record DrawnText(String text, int x, int y, int color, boolean shadow, Matrix4f pose) {}

    private final Minecraft minecraft;
    private final MultiBufferSource.BufferSource buffers;
    private final PoseStack pose = new PoseStack();
    private final List<DrawnText> drawn = new ArrayList<>();

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource buffers) {
        this.minecraft = minecraft;
        this.buffers = buffers;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public int m_280182_() {
        return minecraft.m_91268_().m_85445_();
    }

    public int m_280206_() {
        return minecraft.m_91268_().m_85446_();
    }

    /** Draws a string (with a darker copy one pixel down-right as its shadow); returns the end x. */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        if (text == null) return 0;
        Matrix4f matrix = new Matrix4f(pose.m_85850_().m_252922_());
        drawn.add(new DrawnText(text, x, y, color, shadow, matrix));
        if (shadow) {
            int dark = (color & 0xFCFCFC) >> 2 | color & 0xFF000000;
            font.drawInBatch(text, x + 1, y + 1, dark, matrix, buffers, LightTexture.f_173040_);
        }
        return (int) font.drawInBatch(text, x, y, color, matrix, buffers, LightTexture.f_173040_) + (shadow ? 1 : 0);
    }

    public void m_280262_() {
        buffers.m_109911_();
    }

    public List<DrawnText> drawnTexts() {
        return drawn;
    }
}
