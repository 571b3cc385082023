// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer;

import net.minecraft.util.Mth;
import net.minecraft.world.level.dimension.DimensionType;

/** Packs block and sky light into one int, and turns a light level into a brightness. */
public class LightTexture {
    public static final int f_173040_ = 15728880; // full bright
    public static final int f_173041_ = 15728640; // full sky
    public static final int f_173042_ = 240;      // full block

    public static int m_109885_(int blockLight, int skyLight) {
        return blockLight << 4 | skyLight << 20;
    }

    public static int m_109883_(int packed) {
        return (packed & 0xFFFF) >> 4;
    }

    public static int m_109894_(int packed) {
        return packed >> 20 & 0xFFFF;
    }

    /** Brightness of a light level 0..15 in a dimension, lifted by its ambient light. */
    public static float m_234316_(DimensionType type, int lightLevel) {
        float f = lightLevel / 15.0F;
        float curve = f / (4.0F - 3.0F * f);
        return Mth.m_14179_(type.ambientLight(), curve, 1.0F);
    }
}
