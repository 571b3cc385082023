// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

/** An overlay of the in-game HUD by its id. */
public record NamedGuiOverlay(ResourceLocation id) {}
