// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/** A double number tag. */
public class DoubleTag extends NumericTag {
    private final double value;

    private DoubleTag(double value) { this.value = value; }

    /** valueOf */
    public static DoubleTag m_128500_(double value) { return new DoubleTag(value); }

    @Override
    public byte m_7060_() { return 6; }

    @Override
    public Number m_8103_() { return value; }

    @Override
    public void write(DataOutput out) throws IOException { out.writeDouble(value); }
}
