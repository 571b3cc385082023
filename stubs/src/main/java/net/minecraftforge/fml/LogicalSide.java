// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER
}
