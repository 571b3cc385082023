package github.monkeybiznec.bedlam.api.server.anim;

import org.jetbrains.annotations.NotNull;

public interface IAnimation {
    @NotNull
    String getName();

    boolean canPlay();

    boolean canInterrupt();

    /**
     * AnimationLayer.getCurrent picks the playing animation with the lowest value.
     */
    int getPriority();

    int getLayer();

    void tick(int tick);

    void start();

    void stop();

    /**
     * Checks if the animation is currently playing.
     *
     * @return true if the animation is playing, false otherwise
     */
    boolean isPlaying();

    /**
     * Gets the loop type of the animation.
     *
     * @return the loop type of the animation
     */
    @NotNull
    Loop getLoop();

    @NotNull
    AnimData getData();
}
