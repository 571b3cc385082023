/*
 * Defines the mod's own reasons a player cannot sleep. Each reason holds a chat Component built
 * from a key string, and can be mapped by constant name onto the game's bed-problem enum.
 */
package github.monkeybiznec.bedlam.core.init;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

/**
 * Extension of {@link Player.BedSleepingProblem}
 *
 * @see Player.BedSleepingProblem
 */
public enum SBedSleepingProblem {
    /**
     * The key matches the entry that SLanguageProvider writes for English, Ukrainian and Russian.
     */
    HUNT("block.sham.bed.hunt");

    @Nullable
    private final Component message;

    SBedSleepingProblem(@NotNull String msg) {
        this.message = Component.m_237115_(msg);
    }

    /**
     * This needs Player.BedSleepingProblem to have a constant with exactly the same name, such as
     * HUNT; if it does not, Enum.valueOf throws IllegalArgumentException.
     */
    public static Player.@NotNull BedSleepingProblem toVanilla(@NotNull SBedSleepingProblem problem) {
        return Player.BedSleepingProblem.valueOf(problem.name());
    }

    @Nullable
    public Component getMessage() {
        return message;
    }
}
