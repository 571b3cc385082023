// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_) { }
