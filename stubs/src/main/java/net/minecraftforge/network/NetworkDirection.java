// Stand-in for the host (Minecraft 1.20.1 / Forge): a plain replacement written for this project.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT
}
