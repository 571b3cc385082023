package github.monkeybiznec.bedlam.api.server.anim;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a composite animation container that supports hold behavior.
 * <p>
 * A {@code HoldableAnimation} consists of three phases:
 * <ul>
 *   <li><b>Start animation</b> – played once when activated</li>
 *   <li><b>Loop animation</b> – repeated while its play condition holds</li>
 *   <li><b>End animation</b> – played once when the loop can no longer continue</li>
 * </ul>
 */
public final class HoldableAnimation {
    private final BaseAnimation startAnim;
    private final BaseAnimation loopAnim;
    private final BaseAnimation endAnim;

    private boolean active = false;

    /**
     * Creates a holdable animation group from given animations.
     *
     * @param startAnim animation played once when {@link #start()} is called
     * @param loopAnim animation repeated while its play condition holds
     * @param endAnim animation played once when the loop ends
     */
    public HoldableAnimation(@NotNull BaseAnimation startAnim, @NotNull BaseAnimation loopAnim, @NotNull BaseAnimation endAnim) {
        this.startAnim = startAnim;
        this.loopAnim = loopAnim;
        this.endAnim = endAnim;

        // Listeners are added on every construction, so wrapping the same animations twice chains
        // them twice.
        this.startAnim.addListener(new AnimationListener() {
            @Override
            public void onEnd(@NotNull BaseAnimation anim) {
                // onEnd fires on any stop, including an interruption. Without an active start(),
                // it goes straight to the end animation.
                if (active && loopAnim.getPlayCondition().canPlay(loopAnim)) {
                    anim.getAnimator().play(loopAnim);
                } else {
                    anim.getAnimator().play(endAnim);
                }
            }
        });

        this.loopAnim.addListener(new AnimationListener() {
            @Override
            public void onEnd(@NotNull BaseAnimation anim) {
                // Repeats regardless of active, for as long as the loop condition holds.
                if (loopAnim.getPlayCondition().canPlay(loopAnim)) {
                    anim.getAnimator().play(loopAnim);
                } else {
                    anim.getAnimator().play(endAnim);
                }
            }
        });

        this.endAnim.addListener(new AnimationListener() {
            @Override
            public void onEnd(@NotNull BaseAnimation anim) {
                // active is cleared only here, so start() stays ignored until the end animation
                // stops.
                active = false;
            }
        });
    }

    /**
     * Starts the holdable animation sequence.
     * <p>
     * If already active, this method does nothing.
     * Once started, the {@link #loopAnim} will continue repeating
     * while its play condition holds.
     */
    public void start() {
        if (active) return;

        active = true;

        // startAnim must already have an animator attached, because getAnimator() is dereferenced
        // directly. When the start animation cannot play, the group stays inactive.
        active = startAnim.getAnimator().play(startAnim);
    }

    public BaseAnimation getStartAnim() {
        return startAnim;
    }

    public BaseAnimation getLoopAnim() {
        return loopAnim;
    }

    public BaseAnimation getEndAnim() {
        return endAnim;
    }

    /**
     * Checks whether this holdable animation is currently active.
     * <p>
     * An animation is considered active from the moment {@link #start()} plays the start animation
     * until the end animation has finished.
     *
     * @return {@code true} if the animation is currently holding/looping;
     *         {@code false} if it has stopped or not started
     */
    public boolean isActive() {
        return active;
    }
}
