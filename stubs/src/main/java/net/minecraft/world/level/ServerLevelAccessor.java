// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level;

/** A changeable world on the server side. */
public interface ServerLevelAccessor extends LevelAccessor { }
