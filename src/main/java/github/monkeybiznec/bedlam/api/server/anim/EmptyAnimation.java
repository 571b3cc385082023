/*
 * Placeholder animation that never runs: start, tick and stop do nothing, isPlaying always returns
 * false and canPlay always returns true. Its layer and priority are -1, and its zero duration
 * gives zero ticks.
 */
package github.monkeybiznec.bedlam.api.server.anim;

import org.jetbrains.annotations.NotNull;

public final class EmptyAnimation extends BaseAnimation {
    public static final EmptyAnimation INSTANCE = new EmptyAnimation();

    public EmptyAnimation() {
        super("", MobAnimator.EMPTY_DATA, Loop.ONCE, -1, -1,0);
    }

    @Override
    @NotNull
    public String getName() {
        // Reports "empty" although the stored name is ""; BaseAnimation's equals and hashCode go
        // through getName, so any two instances compare equal.
        return "empty";
    }

    @Override
    public boolean canPlay() {
        return true;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    @NotNull
    public Loop getLoop() {
        return Loop.ONCE;
    }

    @Override
    @NotNull
    public AnimData getData() {
        // Returns the shared MobAnimator.EMPTY_DATA, the same object passed to the constructor.
        return MobAnimator.EMPTY_DATA;
    }

    @Override
    public void start() {

    }

    @Override
    public void tick(int tick) {

    }

    @Override
    public void stop() {

    }

    @Override
    public boolean canInterrupt() {
        return true;
    }

    @Override
    public int getPriority() {
        return -1;
    }

    @Override
    public int getLayer() {
        return -1;
    }

    @Override
    public @NotNull String toString() {
        return "Empty Animation";
    }
}
