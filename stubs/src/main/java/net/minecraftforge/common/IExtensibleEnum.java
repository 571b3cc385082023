// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.common;

/**
 * Marks an enum whose static {@code create} methods add constants; the host rewrites those methods
 * when the enum class loads.
 */
public interface IExtensibleEnum {}
