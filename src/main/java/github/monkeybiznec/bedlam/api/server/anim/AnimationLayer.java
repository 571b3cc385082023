package github.monkeybiznec.bedlam.api.server.anim;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * anims is keyed by animation name and keeps insertion order.
 */
public final class AnimationLayer {
    public final int id;
    public final Map<String, IAnimation> anims = new LinkedHashMap<>();

    /**
     * Gets the current active animation for this layer.
     * Returns the animation with the lowest priority that is currently playing.
     * If no animations are playing, returns EMPTY.
     *
     * @return the currently active animation, or EMPTY if none
     */
    @NotNull
    public IAnimation getCurrent() {
        // Among playing animations, the lowest priority number wins. MobAnimator.EMPTY is returned
        // when none are playing.
        return anims.values().stream()
                .filter(IAnimation::isPlaying)
                .min(Comparator.comparingInt(IAnimation::getPriority))
                .orElse(MobAnimator.EMPTY);
    }

    public AnimationLayer(int id) {
        this.id = id;
    }
}
