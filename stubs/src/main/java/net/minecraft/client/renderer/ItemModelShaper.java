// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer;

/** Item models by item; the stand-in draws no items, so it holds none. */
public class ItemModelShaper {
}
