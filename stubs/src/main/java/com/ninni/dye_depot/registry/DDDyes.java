// Stand-in for the Dye Depot mod.
package com.ninni.dye_depot.registry;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.DyeColor;

/** Dye Depot's sixteen dyes; each adds its own DyeColor (ids 16 to 31) when this enum loads. */
public enum DDDyes implements StringRepresentable, Supplier<DyeColor> {
    MAROON(0x7B2130), ROSE(0xD84C6F), CORAL(0xEE7A5F), GINGER(0xC2641B), TAN(0xC29A6B), BEIGE(0xE3D5B0),
    AMBER(0xF0A726), OLIVE(0x7D8235), FOREST(0x2F5E2A), VERDANT(0x3F9B3C), TEAL(0x1F7A78), MINT(0x8DE0B5),
    AQUA(0x6FD1E0), SLATE(0x5C6E83), NAVY(0x23305E), INDIGO(0x4B2A8C);

    private final DyeColor color;

    DDDyes(int rgb) {
        this.color = DyeColor.create(name(), 16 + ordinal(), name().toLowerCase(Locale.ROOT), rgb);
    }

    @Override
    public DyeColor get() { return color; }

    @Override
    public String m_7912_() { return color.m_7912_(); }
}
