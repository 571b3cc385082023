// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/** A screen: its title, size and widgets. Opening it posts ScreenEvent.Init Pre and Post. */
public class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public Minecraft getMinecraft() {
        return f_96541_;
    }

    protected <T extends GuiEventListener> T m_7787_(T widget) {
        children.add(widget);
        return widget;
    }

    protected void m_169411_(GuiEventListener widget) {
        children.remove(widget);
    }

    /** Sets the screen up for a size; listeners may add or remove widgets. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Pre(this, children, this::m_7787_, this::m_169411_));
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this, children, this::m_7787_, this::m_169411_));
    }

    /** Draws the title centred at the top. */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        String title = f_96539_.getString();
        graphics.m_280056_(f_96547_, title, (f_96543_ - f_96547_.m_92895_(title)) / 2, 15, 0xFFFFFF, true);
    }

    public boolean m_7043_() {
        return true;
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }
}
