// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

/** An item material (wood, stone, iron...). */
public interface Tier {
    /** getAttackDamageBonus */
    float m_6631_();
}
