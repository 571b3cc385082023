package github.monkeybiznec.bedlam.api.server.anim;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Defines behavior for entities that can be animated server-side.
 * Implementations should provide access to a MobAnimator and allow initialization
 * of their animations.
 *
 * @param <T> The specific type of LivingEntity implementing this interface.
 */
public interface IAnimateable<T extends LivingEntity> {
    /**
     * Returns the animation manager associated with this entity.
     *
     * @return the MobAnimator instance for this entity
     */
    @NotNull
    MobAnimator<T> getAnimator();

    /**
     * Initializes the entity's animations, registering them
     * and configuring their properties.
     */
    void initAnimations();
}
