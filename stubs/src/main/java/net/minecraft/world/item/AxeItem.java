// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

/** An axe, with its own attack damage (the material's bonus plus the axe's). */
public class AxeItem extends Item {
    private final Tier tier;
    private final float attackDamage;
    private final float attackSpeed;

    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(properties);
        this.tier = tier;
        this.attackDamage = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }

    public Tier getTier() { return tier; }

    /** The attack damage this axe adds. */
    public float getAttackDamage() { return attackDamage; }

    /** The attack speed this axe adds. */
    public float getAttackSpeed() { return attackSpeed; }
}
