// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/** The game menu; while it is open a single-player game is paused. */
public class PauseScreen extends Screen {
    public PauseScreen() {
        super(Component.m_237115_("menu.game"));
    }
}
