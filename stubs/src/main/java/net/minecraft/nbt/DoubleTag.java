// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.nbt;

/** A double number tag. */
public class DoubleTag extends NumericTag {
    private final double value;

    private DoubleTag(double value) { this.value = value; }

    /** valueOf */
    public static DoubleTag m_128500_(double value) { return new DoubleTag(value); }

    @Override
    public byte m_7060_() { return TAG_DOUBLE; }

    @Override
    public Number m_8103_() { return value; }
}
