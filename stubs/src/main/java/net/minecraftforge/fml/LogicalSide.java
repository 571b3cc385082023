// Stand-in for the host (Minecraft 1.20.1 / Forge): a plain replacement written for this project.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER
}
