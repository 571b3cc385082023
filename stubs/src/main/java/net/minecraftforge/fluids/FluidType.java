// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.fluids;

/** A kind of fluid (water, lava) as Forge describes it. */
public class FluidType {}
