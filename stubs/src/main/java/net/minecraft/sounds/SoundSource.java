// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.sounds;

/** The volume category a sound plays in. */
public enum SoundSource {
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
