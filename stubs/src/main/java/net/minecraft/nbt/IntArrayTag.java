// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.nbt;

import java.util.Arrays;

/** An array of ints (UUIDs are stored as four of them). */
public class IntArrayTag implements Tag {
    private final int[] data;

    public IntArrayTag(int[] data) { this.data = data; }

    /** getAsIntArray */
    public int[] m_128648_() { return data; }

    @Override
    public byte m_7060_() { return TAG_INT_ARRAY; }

    @Override
    public String m_7916_() { return toString(); }

    @Override
    public Tag m_6426_() { return new IntArrayTag(data.clone()); }

    @Override
    public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.data, data); }

    @Override
    public int hashCode() { return Arrays.hashCode(data); }

    @Override
    public String toString() { return "[I;" + String.join(",", Arrays.stream(data).mapToObj(String::valueOf).toList()) + "]"; }
}
