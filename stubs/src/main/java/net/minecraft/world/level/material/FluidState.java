// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.material;

/** The fluid in a block: none, or water. */
public final class FluidState {
    public static final FluidState EMPTY = new FluidState("empty");
    public static final FluidState WATER = new FluidState("water");

    private final String name;

    private FluidState(String name) { this.name = name; }

    /** isEmpty */
    public boolean m_76178_() { return this == EMPTY; }

    @Override
    public String toString() { return name; }
}
