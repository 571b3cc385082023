// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block.entity;

/** Extra data held at a block position (none of the stand-in's blocks have any). */
public abstract class BlockEntity { }
