// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.nbt;

/** A int number tag. */
public class IntTag extends NumericTag {
    private final int value;

    private IntTag(int value) { this.value = value; }

    /** valueOf */
    public static IntTag m_128679_(int value) { return new IntTag(value); }

    @Override
    public byte m_7060_() { return TAG_INT; }

    @Override
    public Number m_8103_() { return value; }
}
