// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.network.chat;

/** A chat text: literal text or a translation key. */
public interface Component {
    /** literal */
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }

    /** translatable */
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }

    /** empty */
    static MutableComponent m_237119_() { return m_237113_(""); }

    /** The plain text: a literal's text, or a translation's key (the stand-in loads no translations). */
    String getString();
}
