// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** The main menu: the game's name and version at the bottom left. */
public class TitleScreen extends Screen {
    public static final String VERSION = "Minecraft 1.20.1";

    public TitleScreen() {
        super(Component.m_237115_("narrator.screen.title"));
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280056_(f_96547_, VERSION, 2, f_96544_ - 10, 0xFFFFFF, true);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
