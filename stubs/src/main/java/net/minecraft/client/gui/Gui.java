// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

/** The in-game HUD: overlays drawn in order (each may be cancelled) and the action bar message. */
public class Gui {
    private final Minecraft minecraft;
    private Component overlayMessage;
    private int overlayMessageTime;
    private final List<ResourceLocation> renderedOverlays = new ArrayList<>();

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** Shows a message in the action bar for 60 ticks. */
    public void m_93063_(Component message, boolean animateColor) {
        this.overlayMessage = message;
        this.overlayMessageTime = 60;
    }

    public Component overlayMessage() {
        return overlayMessageTime > 0 ? overlayMessage : null;
    }

    public void m_193832_() {
        if (overlayMessageTime > 0) overlayMessageTime--;
    }

    /** The ids of the overlays drawn in the last frame. */
    public List<ResourceLocation> renderedOverlays() {
        return renderedOverlays;
    }

    /** Draws each overlay unless a listener cancels it; the mount's health only while riding a living mount. */
    public void m_280421_(GuiGraphics graphics, float partialTick) {
        renderedOverlays.clear();
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            if (MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(minecraft.m_91268_(), graphics, partialTick, overlay.type()))) continue;
            if (overlay == VanillaGuiOverlay.MOUNT_HEALTH && !(minecraft.f_91074_ != null && minecraft.f_91074_.m_20202_() instanceof LivingEntity)) continue;
            if (overlay == VanillaGuiOverlay.RECORD_OVERLAY) {
                Component message = overlayMessage();
                String text = message == null ? "" : message.getString();
                if (text.isEmpty()) continue;
                Font font = minecraft.f_91062_;
                graphics.m_280056_(font, text, (graphics.m_280182_() - font.m_92895_(text)) / 2, graphics.m_280206_() - 68, 0xFFFFFF, false);
            }
            renderedOverlays.add(overlay.id());
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(minecraft.m_91268_(), graphics, partialTick, overlay.type()));
        }
    }
}
