// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

/** A map of named tags. Typed getters give 0, "" or an empty tag when the key is missing or of another type. */
public class CompoundTag implements Tag {
    /**
     * Keys keep their insertion order here; the game's CompoundTag uses an unordered hash map.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte m_7060_() { return TAG_COMPOUND; }

    /** put: returns the previous tag under the key. */
    @Nullable
    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }

    public void m_128344_(String key, byte v) { tags.put(key, ByteTag.m_128266_(v)); }

    public void m_128405_(String key, int v) { tags.put(key, IntTag.m_128679_(v)); }

    public void m_128356_(String key, long v) { tags.put(key, LongTag.m_128882_(v)); }

    public void m_128350_(String key, float v) { tags.put(key, FloatTag.m_128566_(v)); }

    public void m_128347_(String key, double v) { tags.put(key, DoubleTag.m_128500_(v)); }

    public void m_128359_(String key, String v) { tags.put(key, StringTag.m_129297_(v)); }

    public void m_128379_(String key, boolean v) { tags.put(key, ByteTag.m_128273_(v)); }

    /** putIntArray */
    public void m_128385_(String key, int[] v) { tags.put(key, new IntArrayTag(v)); }

    /** putUUID: four ints, most significant first. */
    public void m_128362_(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        m_128385_(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    /** hasUUID */
    public boolean m_128403_(String key) { return tags.get(key) instanceof IntArrayTag t && t.m_128648_().length == 4; }

    /** getUUID */
    public UUID m_128342_(String key) {
        int[] a = m_128465_(key);
        if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length + ".");
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    /** contains */
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    private NumericTag num(String key) { return tags.get(key) instanceof NumericTag n ? n : ByteTag.m_128266_((byte) 0); }

    public byte m_128445_(String key) { return num(key).m_7063_(); }

    public int m_128451_(String key) { return num(key).m_7047_(); }

    public long m_128454_(String key) { return num(key).m_7046_(); }

    public float m_128457_(String key) { return num(key).m_7057_(); }

    public double m_128459_(String key) { return num(key).m_7061_(); }

    public boolean m_128471_(String key) { return m_128445_(key) != 0; }

    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.m_7916_() : ""; }

    /** getIntArray */
    public int[] m_128465_(String key) { return tags.get(key) instanceof IntArrayTag t ? t.m_128648_() : new int[0]; }

    /** getCompound: a fresh empty one when missing. */
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /** getList: the list when its elements have the type (or it is empty), else a fresh empty one. */
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type)) return l;
        return new ListTag();
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    @Override
    public String m_7916_() { return toString(); }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() {
        // Keys print in insertion order and unquoted here; the game's text form sorts keys and
        // quotes those that need it.
        StringBuilder b = new StringBuilder("{");
        tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v instanceof StringTag ? v.toString() : v.m_7916_()));
        return b.append('}').toString();
    }
}
