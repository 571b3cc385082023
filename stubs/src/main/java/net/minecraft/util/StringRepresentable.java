// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.util;

/** A value with a name used in saved data and block-state properties. */
public interface StringRepresentable {
    /** getSerializedName */
    String m_7912_();
}
