package github.monkeybiznec.bedlam.api.client.event;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Event;

import org.jetbrains.annotations.NotNull;

/**
 * The event that gets called so that the client can decide whether an entity should be skipped from rendering.
 * <p>You can use this event to make stealthy animations for entities that have data that decides whether they should be invisible to your eyes or not.
 */
@OnlyIn(Dist.CLIENT)
public final class SkipRenderingEvent extends Event {

    /**
     * Whether the current view of the player is a first person view.
     */
    public final boolean isFirstPerson;

    /**
     * Entity being rendered.
     */
    public final Entity entity;

    /**
     * Whether the entity should be skipped from rendering.
     */
    public boolean shouldSkip;


    /**
     * shouldSkip starts false. The class is not cancelable, so the only outcome a listener can
     * report is through this flag.
     */
    public SkipRenderingEvent(boolean isFirstPerson, @NotNull Entity entity) {
        this.isFirstPerson = isFirstPerson;
        this.entity = entity;
        this.shouldSkip = false;
    }


    /**
     * Any listener can overwrite the flag, so a later listener can clear a skip set by an earlier
     * one.
     */
    public void setShouldSkip(boolean shouldSkip) {
        this.shouldSkip = shouldSkip;
    }


}
