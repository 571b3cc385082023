// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** The physical side: the host plays single player, so the client. */
    public static Dist dist = Dist.CLIENT;
}
