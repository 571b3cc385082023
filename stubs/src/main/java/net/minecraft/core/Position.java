// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.core;

/** A point in the world with double coordinates. */
public interface Position {
    double m_7096_();

    double m_7098_();

    double m_7094_();
}
