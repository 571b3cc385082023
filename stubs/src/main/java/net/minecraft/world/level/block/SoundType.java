// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/** The sounds a block makes. */
public class SoundType {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType LANTERN = new SoundType("lantern");

    /**
     * Break sound only; the game's also carry step, place, hit, fall sounds.
     */
    private final SoundEvent breakSound;

    private SoundType(String name) { this.breakSound = SoundEvent.m_262824_(new ResourceLocation("minecraft", "block." + name + ".break")); }

    /** getBreakSound */
    public SoundEvent m_56775_() { return breakSound; }
}
