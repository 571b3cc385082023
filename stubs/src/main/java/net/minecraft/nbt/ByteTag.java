// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.nbt;

/** A byte number tag. */
public class ByteTag extends NumericTag {
    private final byte value;

    private ByteTag(byte value) { this.value = value; }

    /** valueOf */
    public static ByteTag m_128266_(byte value) { return new ByteTag(value); }

    /** valueOf(boolean) */
    public static ByteTag m_128273_(boolean value) { return new ByteTag((byte) (value ? 1 : 0)); }

    @Override
    public byte m_7060_() { return TAG_BYTE; }

    @Override
    public Number m_8103_() { return value; }
}
