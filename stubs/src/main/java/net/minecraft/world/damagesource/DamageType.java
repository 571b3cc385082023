// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268687_) {
    public String f_268677_() { return f_268677_; }
    public float f_268687_() { return f_268687_; }
}
