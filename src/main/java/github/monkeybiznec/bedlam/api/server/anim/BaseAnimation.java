package github.monkeybiznec.bedlam.api.server.anim;

import github.monkeybiznec.bedlam.Sham;
import github.monkeybiznec.bedlam.api.io.network.packet.AnimationSyncPacket;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Equality and hash depend only on getName(), so animations that share a name are equal regardless
 * of layer, state or timing.
 */
@Data
@Accessors(chain = true)
public abstract class BaseAnimation implements IAnimation {
    protected final String name;
    protected final AnimData data;
    protected final int durationTicks;
    protected final Loop loop;

    @Setter
    protected boolean canInterrupt = true;
    @Setter
    protected int ticksRemaining = 0;
    @Setter
    protected boolean playing = false;
    @Setter
    protected MobAnimator<?> animator;
    @Setter
    @Nullable
    protected String nextAnimation = null;
    @Setter
    protected int tick = 0;
    protected final int priority;
    protected final int layer;
    /**
     * By default, play is always allowed.
     */
    @Setter
    protected IPlayCondition playCondition = x -> true;
    protected final List<AnimationListener> listeners = new ArrayList<>();

    public BaseAnimation(@NotNull String name, @NotNull AnimData data, @NotNull Loop loop, int layer, int priority, float duration) {
        this.name = name;
        this.data = data;
        // Converts at 20 ticks per second, truncated: 1.5 gives 30 and 0.04 gives 0. A 0-tick
        // animation still runs for one tick() call.
        this.durationTicks = (int) (duration * 20);
        this.loop = loop;
        this.layer = layer;
        this.priority = priority;
    }

    /**
     * Adds a listener to this animation.
     * The listener will be notified of animation events: start, tick and end.
     *
     * @return the current instance of the animation for method chaining
     */
    @NotNull
    public BaseAnimation addListener(@NotNull AnimationListener listener) {
        listeners.add(listener);

        return this;
    }

    /**
     * Attaches a MobAnimator to this animation.
     * The animator's entity is also assigned to the animation data.
     */
    public void attachAnimator(@NotNull MobAnimator<?> animator) {
        this.animator = animator;

        getData().setEntity(animator.getEntity());
    }

    @Override
    public boolean canPlay() {
        return playCondition.canPlay(this);
    }

    @Override
    public void tick(int tick) {
        if (!playing) return;

        // A failing condition ends only an interruptible animation, and it ends without triggering
        // nextAnimation.
        if (!canPlay() && canInterrupt) {
            if (animator != null) this.syncStop(animator.getEntity());
            this.stop();
            return;
        }

        // Listeners see the counter before it is incremented.
        listeners.forEach(x -> x.onTick(this, this.tick));

        this.tick++;

        // For example, a 30-tick animation ends on its 30th tick() call.
        if (--ticksRemaining <= 0) {
            // CYCLE rechecks the condition at the boundary. If the check fails, the animation
            // stops and chains like ONCE.
            if (loop == Loop.CYCLE && canPlay()) {
                restartCycle();
            } else {
                this.stop();
                this.triggerNextAnimation();
            }
        }
    }

    /**
     * Restarts the timing without sending a sync packet or calling onStart listeners.
     */
    protected final void restartCycle() {
        ticksRemaining = getDuration();
        tick = 0;

        if (animator != null) {
            getData().m_216977_(animator.getEntity().f_19797_);
        } else {
            getData().reset();
        }
    }

    @Override
    public void start() {
        // Starting an animation that is already playing does not restart it.
        if (playing) return;

        playing = true;
        // Timing is set before the sync and the listeners, so onStart sees full ticksRemaining and
        // tick 0.
        ticksRemaining = getDuration();
        tick = 0;

        if (animator != null) {
            this.syncPlay(animator.getEntity(), name, nextAnimation);
            getData().m_216977_(animator.getEntity().f_19797_);
        } else {
            getData().reset();
        }

        listeners.forEach(x -> x.onStart(this));
    }

    /**
     * There is no playing guard: stopping an idle animation still fires onEnd, and sends a stop
     * packet when an animator is attached.
     */
    @Override
    public void stop() {
        // playing is cleared before listeners run, so an onEnd listener can start this same
        // animation again instead of hitting start()'s early return.
        playing = false;
        getData().m_216973_();

        if (animator != null) syncStop(animator.getEntity());

        listeners.forEach(x -> x.onEnd(this));
    }

    /**
     * The next animation is started directly, and only if it is idle and its condition holds.
     */
    protected void triggerNextAnimation() {
        if (nextAnimation != null && animator != null) {
            IAnimation next = animator.getByName(nextAnimation);

            if (!next.isPlaying() && next.canPlay()) next.start();
        }
    }

    /**
     * Synchronizes an animation play state with all players in the entity's level.
     *
     * @param entity   the entity associated with the animation
     * @param name     the name of the animation to be played
     * @param nextAnim the optional next animation to play after the current one, or null if none
     */
    public void syncPlay(@NotNull LivingEntity entity, @NotNull String name, @Nullable String nextAnim) {
        // Packets are sent only when f_46443_ of the entity's level is false, and only then is the
        // level cast to ServerLevel.
        if (!entity.m_9236_().f_46443_) {
            // A false flag marks a play packet; syncStop sends true with no next animation.
            Sham.NETWORK.sendToPlayersInLevel((ServerLevel) entity.m_9236_(), new AnimationSyncPacket(entity.m_19879_(), name, false, nextAnim));
        }
    }

    /**
     * Synchronizes the stopping of an animation for all players in the entity's level.
     *
     * @param entity the entity whose animation is to be stopped
     */
    public void syncStop(@NotNull LivingEntity entity) {
        if (!entity.m_9236_().f_46443_) {
            Sham.NETWORK.sendToPlayersInLevel((ServerLevel) entity.m_9236_(), new AnimationSyncPacket(entity.m_19879_(), name, true, null));
        }
    }

    @Override
    public @NotNull AnimData getData() {
        return data;
    }

    @Override
    public int getLayer() {
        return layer;
    }

    /**
     * Retrieves the duration of the animation in ticks.
     *
     * @return the duration of the animation
     */
    public int getDuration() {
        // Same value as getDurationTicks().
        return durationTicks;
    }

    /**
     * Retrieves the name of the BaseAnimation.
     *
     * @return the name of the animation as a string
     */
    public String getName() {
        return name;
    }

    /**
     * Retrieves the total duration of the animation in ticks.
     *
     * @return the duration of the animation in ticks
     */
    public int getDurationTicks() {
        return durationTicks;
    }

    /**
     * Retrieves the current loop configuration of the animation.
     *
     * @return the loop configuration of the animation, either Loop.ONCE or Loop.CYCLE.
     */
    public Loop getLoop() {
        return loop;
    }

    public boolean isCanInterrupt() {
        return canInterrupt;
    }

    public int getTicksRemaining() {
        return ticksRemaining;
    }

    public boolean isPlaying() {
        return playing;
    }

    public MobAnimator<?> getAnimator() {
        return animator;
    }

    public @Nullable String getNextAnimation() {
        return nextAnimation;
    }

    public int getTick() {
        return tick;
    }

    public int getPriority() {
        return priority;
    }

    public IPlayCondition getPlayCondition() {
        return playCondition;
    }

    public List<AnimationListener> getListeners() {
        return listeners;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BaseAnimation)) return false;
        final BaseAnimation other = (BaseAnimation) o;
        // A subclass that overrides canEqual can refuse equality with plain BaseAnimation
        // instances.
        if (!other.canEqual(this)) return false;
        final Object thisName = this.getName();
        final Object otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BaseAnimation;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object thisName = this.getName();
        // Gives 59 + name.hashCode(), or 59 + 43 for a null name.
        result = result * PRIME + (thisName == null ? 43 : thisName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BaseAnimation(name=" + this.getName() + ", durationTicks=" + this.getDurationTicks() + ", loop=" + this.getLoop() + ", playing=" + this.isPlaying() + ", nextAnimation=" + this.getNextAnimation() + ", tick=" + this.getTick() + ", priority=" + this.getPriority() + ", layer=" + this.getLayer() + ")";
    }
}
