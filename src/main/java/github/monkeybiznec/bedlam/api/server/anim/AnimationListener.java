/*
 * Callbacks for BaseAnimation lifecycle events; each method defaults to a no-op so implementers
 * override only what they need.
 */
package github.monkeybiznec.bedlam.api.server.anim;

import org.jetbrains.annotations.NotNull;

public interface AnimationListener {
    default void onStart(@NotNull BaseAnimation anim) {}

    default void onTick(@NotNull BaseAnimation anim, int tick) {}

    default void onEnd(@NotNull BaseAnimation anim) {}
}
