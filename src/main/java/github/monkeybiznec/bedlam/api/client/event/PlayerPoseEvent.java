package github.monkeybiznec.bedlam.api.client.event;

import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * An event that carries a living entity with its humanoid model and the body and head parts of that model.
 * <p>You can use this event to change the pose of the model parts.
 *
 * @param <T> The type of entity.
 */
@Cancelable
@OnlyIn(Dist.CLIENT)
public final class PlayerPoseEvent<T extends LivingEntity> extends Event {

    /**
     * The entity being rendered.
     */
    public final T entity;

    /**
     * The model of the entity being rendered.
     */
    public final HumanoidModel<T> model;

    /**
     * Model parts of the body of the entity being rendered.
     */
    public final List<ModelPart> bodyParts;

    /**
     * Model parts of the head of the entity being rendered.
     */
    public final List<ModelPart> headParts;


    /**
     * Stores both lists by reference, without copies. Changing a list or rotating a part inside it
     * changes the caller's data, and the same part may appear in both lists.
     */
    public PlayerPoseEvent(T entity, HumanoidModel<T> model, List<ModelPart> bodyParts, List<ModelPart> headParts) {
        this.entity = entity;
        this.model = model;
        this.bodyParts = bodyParts;
        this.headParts = headParts;
    }


}
