// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.nbt;

/** One value of the game's named binary data (NBT). */
public interface Tag {
    byte TAG_END = 0, TAG_BYTE = 1, TAG_INT = 3, TAG_LONG = 4, TAG_FLOAT = 5, TAG_DOUBLE = 6,
            TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10, TAG_INT_ARRAY = 11;

    /** getId: the type number of this tag. */
    byte m_7060_();

    /** getAsString */
    String m_7916_();

    /** copy */
    Tag m_6426_();
}
