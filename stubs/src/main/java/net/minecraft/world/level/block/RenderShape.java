// Stand-in for the host (Minecraft 1.20.1 / Forge): a plain replacement written for this project.
package net.minecraft.world.level.block;

public enum RenderShape { INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL }
