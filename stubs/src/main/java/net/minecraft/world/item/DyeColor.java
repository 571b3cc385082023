// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

import net.minecraft.util.StringRepresentable;

/** The sixteen dye colours: id and name (the colour, rgb, is not read here). */
public enum DyeColor implements StringRepresentable, net.minecraftforge.common.IExtensibleEnum {
    WHITE(0, "white", 0xF9FFFE),
    ORANGE(1, "orange", 0xF9801D),
    MAGENTA(2, "magenta", 0xC74EBD),
    LIGHT_BLUE(3, "light_blue", 0x3AB3DA),
    YELLOW(4, "yellow", 0xFED83D),
    LIME(5, "lime", 0x80C71F),
    PINK(6, "pink", 0xF38BAA),
    GRAY(7, "gray", 0x474F52),
    LIGHT_GRAY(8, "light_gray", 0x9D9D97),
    CYAN(9, "cyan", 0x169C9C),
    PURPLE(10, "purple", 0x8932B8),
    BLUE(11, "blue", 0x3C44AA),
    BROWN(12, "brown", 0x835432),
    GREEN(13, "green", 0x5E7C16),
    RED(14, "red", 0xB02E26),
    BLACK(15, "black", 0x1D1D21);

    private final int id;
    private final String name;

    DyeColor(int id, String name, int rgb) {
        this.id = id;
        this.name = name;
    }

    /** Adds a colour (as the Dye Depot mod does); the host's enum extension gives this its body. */
    public static DyeColor create(String enumName, int id, String name, int rgb) {
        throw new IllegalStateException("Enum not extended");
    }

    /** getId */
    public int m_41060_() { return id; }

    /** getName */
    public String m_41065_() { return name; }

    /** byId: white for an unknown id. Searches values() so added colours are found too. */
    public static DyeColor m_41053_(int id) {
        for (DyeColor c : values()) if (c.id == id) return c;
        return WHITE;
    }

    @Override
    public String m_7912_() { return name; }

    @Override
    public String toString() { return name; }
}
