// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/** A float number tag. */
public class FloatTag extends NumericTag {
    private final float value;

    private FloatTag(float value) { this.value = value; }

    /** valueOf */
    public static FloatTag m_128566_(float value) { return new FloatTag(value); }

    @Override
    public byte m_7060_() { return 5; }

    @Override
    public Number m_8103_() { return value; }

    @Override
    public void write(DataOutput out) throws IOException { out.writeFloat(value); }
}
