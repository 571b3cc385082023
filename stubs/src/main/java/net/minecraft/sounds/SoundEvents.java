// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's own sounds the project plays; each is registered under its id. */
public final class SoundEvents {
    /** SHIELD_BLOCK */
    public static final SoundEvent f_12347_ = register("item.shield.block");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation(name);
        SoundEvent event = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, event);
        return event;
    }

    private SoundEvents() {
    }
}
