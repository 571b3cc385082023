// Stand-in for the host (Minecraft 1.20.1 / Forge): a plain replacement written for this project.
package net.minecraft.world.entity;

public enum MoverType { SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER }
