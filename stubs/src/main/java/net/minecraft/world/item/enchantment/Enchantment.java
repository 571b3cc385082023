// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item.enchantment;

/** An enchantment; named by its translation key. */
public abstract class Enchantment {
    private final String descriptionId;

    protected Enchantment(String descriptionId) { this.descriptionId = descriptionId; }

    /** getDescriptionId */
    public String m_44704_() { return descriptionId; }
}
