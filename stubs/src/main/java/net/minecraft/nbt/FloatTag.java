// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.nbt;

/** A float number tag. */
public class FloatTag extends NumericTag {
    private final float value;

    private FloatTag(float value) { this.value = value; }

    /** valueOf */
    public static FloatTag m_128566_(float value) { return new FloatTag(value); }

    @Override
    public byte m_7060_() { return TAG_FLOAT; }

    @Override
    public Number m_8103_() { return value; }
}
