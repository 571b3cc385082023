// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/** A short number tag. */
public class ShortTag extends NumericTag {
    private final short value;

    private ShortTag(short value) { this.value = value; }

    /** valueOf */
    public static ShortTag m_129258_(short value) { return new ShortTag(value); }

    @Override
    public byte m_7060_() { return 2; }

    @Override
    public Number m_8103_() { return value; }

    @Override
    public void write(DataOutput out) throws IOException { out.writeShort(value); }
}
