package github.monkeybiznec.bedlam.api.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * An event that carries a living entity being rendered together with its model and pose stack.
 * <p>You can use this event to make entities be able to have animations or apply transformations to model of entity.
 *
 * @param <T> The type of entity.
 */
@Cancelable()
@OnlyIn(Dist.CLIENT)
public final class EntityRenderTransformEvent<T extends LivingEntity> extends Event {

    /**
     * The entity being rendered.
     */
    public final T entity;

    /**
     * The model of the entity being rendered.
     */
    public final EntityModel<T> model;

    /**
     * The pose stack of the entity being rendered.
     */
    public final PoseStack matrix;


    /**
     * Stores the references as passed, without copies, so a listener's changes to model or matrix
     * act directly on the caller's objects.
     */
    public EntityRenderTransformEvent(T entity, EntityModel<T> model, PoseStack matrix) {
        this.entity = entity;
        this.model = model;
        this.matrix = matrix;
    }

}
