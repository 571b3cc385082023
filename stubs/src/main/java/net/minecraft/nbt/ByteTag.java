// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/** A byte number tag. */
public class ByteTag extends NumericTag {
    private final byte value;

    private ByteTag(byte value) { this.value = value; }

    /** valueOf */
    public static ByteTag m_128266_(byte value) { return new ByteTag(value); }

    /** valueOf(boolean) */
    public static ByteTag m_128273_(boolean value) { return new ByteTag((byte) (value ? 1 : 0)); }

    @Override
    public byte m_7060_() { return 1; }

    @Override
    public Number m_8103_() { return value; }

    @Override
    public void write(DataOutput out) throws IOException { out.writeByte(value); }
}
