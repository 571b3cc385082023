// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.nbt;

/** A long number tag. */
public class LongTag extends NumericTag {
    private final long value;

    private LongTag(long value) { this.value = value; }

    /** valueOf */
    public static LongTag m_128882_(long value) { return new LongTag(value); }

    @Override
    public byte m_7060_() { return TAG_LONG; }

    @Override
    public Number m_8103_() { return value; }
}
