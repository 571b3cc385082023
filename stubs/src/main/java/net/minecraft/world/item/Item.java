// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** A kind of item, named by its registry id. */
public class Item implements ItemLike {
    private String descriptionId;

    public Item(Properties properties) { }

    @Override
    public Item m_5456_() { return this; }

    /** getDescriptionId: "item.<namespace>.<path>" from the registered id. */
    public String m_5524_() {
        if (descriptionId == null) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
            descriptionId = "item." + (id == null ? "unregistered" : id.m_135827_() + "." + id.m_135815_().replace('/', '.'));
        }
        return descriptionId;
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? getClass().getSimpleName() : id.m_135815_();
    }

    /** How an item is built (stack size and rarity are not read here). */
    public static class Properties {
        /** stacksTo */
        public Properties m_41487_(int size) { return this; }

        /** rarity */
        public Properties m_41497_(Rarity rarity) { return this; }
    }
}
