/*
 * Predicate that decides whether a given BaseAnimation may play; BaseAnimation's default always
 * allows it.
 */
package github.monkeybiznec.bedlam.api.server.anim;

import org.jetbrains.annotations.NotNull;

@FunctionalInterface
public interface IPlayCondition {
    boolean canPlay(@NotNull BaseAnimation anim);
}
