// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.network.chat;

import java.util.Objects;

import javax.annotation.Nullable;

/** A component built from literal text or a translation key. */
public class MutableComponent implements Component {
    @Nullable
    private final String text;
    @Nullable
    private final String key;

    MutableComponent(@Nullable String text, @Nullable String key) {
        this.text = text;
        this.key = key;
    }

    @Override
    public String getString() { return text != null ? text : key; }

    @Override
    public boolean equals(Object o) { return o instanceof MutableComponent m && Objects.equals(m.text, text) && Objects.equals(m.key, key); }

    @Override
    public int hashCode() { return Objects.hash(text, key); }

    /**
     * Drops the args part, while the game prints translation{key='k', args=[]}.
     */
    @Override
    public String toString() { return text != null ? "literal{" + text + "}" : "translation{key='" + key + "'}"; }
}
