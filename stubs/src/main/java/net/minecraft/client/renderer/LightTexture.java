// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer;

import net.minecraft.util.Mth;
import net.minecraft.world.level.dimension.DimensionType;

/** Packed light (block << 4 | sky << 20), and the brightness of a light level. */
public class LightTexture {
    public static final int f_173040_ = 15728880; // full bright

    /** Brightness of a light level 0..15 in a dimension, lifted by its ambient light. */
    public static float m_234316_(DimensionType type, int lightLevel) {
        float f = lightLevel / 15.0F;
        float curve = f / (4.0F - 3.0F * f);
        return Mth.m_14179_(type.ambientLight(), curve, 1.0F);
    }
}
