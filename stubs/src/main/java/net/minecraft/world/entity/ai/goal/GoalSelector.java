// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Runs a mob's goals: stops those that can no longer continue, then starts usable goals whose flags
 * are free or held by a lower-priority (higher number) interruptable goal, then ticks the running ones.
 */
public class GoalSelector {
    private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
        @Override public boolean m_8036_() { return false; }
    });
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

    private static boolean containsAny(WrappedGoal goal, EnumSet<Goal.Flag> flags) {
        for (Goal.Flag flag : goal.m_7684_()) if (flags.contains(flag)) return true;
        return false;
    }

    private static boolean canReplaceAll(WrappedGoal goal, Map<Goal.Flag, WrappedGoal> locked) {
        for (Goal.Flag flag : goal.m_7684_()) if (!locked.getOrDefault(flag, NO_GOAL).m_26002_(goal)) return false;
        return true;
    }

    /**
     * Unlike the game's own selector, which marks its cleanup, update and tick passes as profiler
     * sections, this stub marks no sections.
     */
    public void m_25373_() {
        for (WrappedGoal goal : availableGoals) {
            if (goal.m_7620_() && (containsAny(goal, disabledFlags) || !goal.m_8045_())) goal.m_8041_();
        }
        lockedFlags.entrySet().removeIf(e -> !e.getValue().m_7620_());
        for (WrappedGoal goal : availableGoals) {
            if (!goal.m_7620_() && !containsAny(goal, disabledFlags) && canReplaceAll(goal, lockedFlags) && goal.m_8036_()) {
                for (Goal.Flag flag : goal.m_7684_()) {
                    lockedFlags.getOrDefault(flag, NO_GOAL).m_8041_();
                    lockedFlags.put(flag, goal);
                }
                goal.m_8056_();
            }
        }
        m_186081_(true);
    }

    public void m_186081_(boolean tickAll) {
        for (WrappedGoal goal : availableGoals) {
            if (goal.m_7620_() && (tickAll || goal.m_183429_())) goal.m_8037_();
        }
    }

    public Set<WrappedGoal> m_148105_() { return availableGoals; }

    public void m_25355_(Goal.Flag flag) { disabledFlags.add(flag); }
}
