// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

/** An effect kind; the registry name gives its description id. */
public class MobEffect {
    /** Runs each tick the effect is on an entity. */
    public void m_6742_(LivingEntity entity, int amplifier) { }

    /** getDescriptionId */
    public String m_19481_() {
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
        if (id == null) throw new IllegalStateException("Effect has no registry name: " + this);
        return "effect." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }
}
