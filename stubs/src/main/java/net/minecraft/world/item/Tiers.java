// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

/** The game's item materials (wood, stone, iron...) with their attack damage bonus. */
public enum Tiers implements Tier {
    WOOD(0.0F), STONE(1.0F), IRON(2.0F), DIAMOND(3.0F), GOLD(0.0F), NETHERITE(4.0F);

    private final float damage;

    Tiers(float damage) { this.damage = damage; }

    @Override
    public float m_6631_() { return damage; }
}
