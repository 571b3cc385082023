// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.util.profiling;

/** Marks named sections of work (push ... pop). */
public interface ProfilerFiller {
    /** push */
    void m_6180_(String name);

    /** pop */
    void m_7238_();
}
