// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.gui.components.events;

/** Something on a screen that takes input. */
public interface GuiEventListener {
}
