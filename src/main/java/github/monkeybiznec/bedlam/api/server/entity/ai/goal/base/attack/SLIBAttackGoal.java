package github.monkeybiznec.bedlam.api.server.entity.ai.goal.base.attack;

import github.monkeybiznec.bedlam.api.server.anim.IAnimateable;
import github.monkeybiznec.bedlam.api.server.anim.MobAnimator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract class to handle melee attacks with basic animation support.
 */
public abstract class SLIBAttackGoal<M extends Mob & IAnimateable<M>> extends MeleeAttackGoal {

    /**
     * This is the same object as the mob passed in, so the animator belongs to the attacker.
     */
    private final IAnimateable<M> animable;
    private final int cooldown;
    private float speed;

    /**
     * Constructs a new {@link SLIBAttackGoal}.
     *
     * @param mob                    the mob that will perform this attack
     * @param speed                  the movement speed multiplier
     * @param followEvenIfNotSeen    if true, the mob will continue to follow the target even if it cannot see it
     * @param cooldown               the cooldown time between attacks
     * @throws IllegalArgumentException if the provided mob does not implement {@link IAnimateable}
     */
    public SLIBAttackGoal(@NotNull PathfinderMob mob, float speed, boolean followEvenIfNotSeen, int cooldown) {
        super(mob, speed, followEvenIfNotSeen);

        // The check has to follow super(), which must come first. Only IAnimateable is verified,
        // not the type argument M.
        if (!(mob instanceof IAnimateable)) {
            throw new IllegalArgumentException("Mob must implement IAnimateable class!");
        }

        // This is an unchecked cast: a mob of a different M type fails only where the animator is
        // used.
        this.animable = (IAnimateable<M>) mob;
        this.cooldown = cooldown;
        this.speed = speed;
    }

    /**
     * Executes the attack logic on the target entity.
     * <p>
     * <br>Each subclass must implement this method. Use the given animator to perform an animation.
     * @param enemy the target entity
     * @param animator the animator of the attacking mob
     */
    public abstract void onAttack(@NotNull LivingEntity enemy, @NotNull MobAnimator<M> animator);

    @Override
    protected void m_6739_(@NotNull LivingEntity enemy, double distance) {
        // onAttack runs only within the m_6639_ bound for this enemy, once the cooldown is over. It
        // runs before m_25563_, so the animation starts in the same call.
        if (distance <= m_6639_(enemy) && m_25564_()) {
            this.onAttack(enemy, animable.getAnimator());
            m_25563_();
        }
    }

    @Override
    protected int m_25566_() {
        // The cooldown given to the constructor is returned unchanged.
        return this.cooldown;
    }


    public IAnimateable<M> getAnimable() {
        return this.animable;
    }
}
