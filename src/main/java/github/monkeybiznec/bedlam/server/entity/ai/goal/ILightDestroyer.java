package github.monkeybiznec.bedlam.server.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by mobs that use DestroyLightSourcesGoal. Only getLightSearch is abstract, so a
 * lambda is enough. By default every state passes isLightSource and canDestroyLight, which leaves
 * the goal's positive m_60791_ check as the only filter. onReachedLight may run on several calls
 * in a row for the same target, so implementations should handle repeats.
 */
@FunctionalInterface
public interface ILightDestroyer<T extends Mob> {
    /**
     * Returns the radius that the DestroyLightSourcesGoal will use to search for light sources.
     * @return {@code int} value, represents the search radius for light sources.
     */
    int getLightSearch();

    /**
     * Determines whether this Mob can destroy a light source based on its current state.
     * @param state Must be not {@code null}, represents a light source that will be checked if can be destroyed.
     * @param pos Must be not {@code null}, represents the position of the block that will be checked.
     * @param level Must be not {@code null}, represents the level from where this light source came from.
     * @return {@code true} in case this Mob can destroy a light source.
     */
    default boolean canDestroyLight(final @NotNull BlockState state, final @NotNull BlockPos pos, final @NotNull Level level) { return true; }

    /**
     * Executed right after a light source has been destroyed.
     * @param mob Must be not {@code null}, represents the mob that destroyed a light source.
     * @param pos Must be not {@code null}, represents the position of the light source destroyed.
     * @param state Must be not {@code null}, represents the blockstate of the recently removed light source.
     * @param level Must be not {@code null}, represents the level from where this light source came from.
     */
    default void onLightDestroyed(final @NotNull T mob, final @NotNull BlockPos pos, final @NotNull BlockState state, final @NotNull Level level) {}

    /**
     * Executed right after a mob reaches its target light source.
     * @param mob Represents the mob will try to destroy a light source.
     * @param pos Reperesents the position of the light source.
     * @param state Reperesents the light source blockstate.
     * @param level Must be not {@code null}, represents the level from where this light source came from.
     */
    default void onReachedLight(final @NotNull T mob, final @NotNull BlockPos pos, final @NotNull BlockState state, final @NotNull Level level) {}

    /**
     * Determines whether this blockstate is able to become a light source for a Mob or not.
     * @param state Must be not {@code null}, represents the blockstate that will be checked.
     * @return {@code true} in case the specified blockstate is a light source.
     */
    default boolean isLightSource(final @NotNull BlockState state) { return true; }
}
