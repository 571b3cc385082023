// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
    UPPER, LOWER;

    @Override
    public String toString() { return name().toLowerCase(java.util.Locale.ROOT); }
}
