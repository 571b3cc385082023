package github.monkeybiznec.bedlam.api.client.model;

import github.monkeybiznec.bedlam.api.server.anim.AnimData;

import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

/**
 * Utility class for working with models in the client memory.
 */
@OnlyIn(Dist.CLIENT)
public final class ModelUtils {

    /**
     * Applies rotations to the head part of an entity model with clamping on max values that are treated as degrees.
     * @param head  The model part representing the head.
     * @param headYaw The yaw rotation of the head.
     * @param headPitch The pitch rotation of the head.
     * @param maxYaw The maximum yaw rotation.
     * @param maxPitch The maximum pitch rotation.
     */
    public static void applyHeadRotations(@NotNull ModelPart head, float headYaw, float headPitch, float maxYaw, float maxPitch) {
        // Clamps in degrees and then converts to radians. For example, maxYaw 45 and headYaw 70
        // give 45°, about 0.785 rad. A negative maxYaw inverts the bounds and always yields
        // -maxYaw.
        head.f_104204_ = (float) Math.toRadians(Math.max(-maxYaw, Math.min(maxYaw, headYaw)));
        head.f_104203_ = (float) Math.toRadians(Math.max(-maxPitch, Math.min(maxPitch, headPitch)));
    }

    /**
     * Animates an entity model using an AnimData instance.
     * @param model The model of the entity to animate.
     * @param data The AnimData instance containing animation data.
     * @param ageInTicks The total age of the entity in ticks.
     * @param speed The speed of the animation.
     */
    public static void animate(@NotNull HierarchicalModel<?> model, @NotNull AnimData data, float ageInTicks, float speed) {
        // The state handed to the consumer below is read only after this call on data, so the two
        // calls must keep this order.
        data.m_216974_(ageInTicks, speed);
        // Uses a weight of 1f and a fresh Vector3f on each call, so no scratch vector is shared
        // between animations.
        data.m_216979_(state -> KeyframeAnimations.m_232319_(
                model,
                data.getDefinition(),
                state.m_216981_(),
                1f,
                new Vector3f()
        ));
    }

    /**
     * Resets the poses of all model parts in the model.
     * @param model The model to reset poses for.
     */
    public static void resetPoses(@NotNull HierarchicalModel<?> model) {
        // Applies m_233569_ to every part yielded from the model's m_142109_() through
        // m_171331_().
        model.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
    }

    /**
     * Throws even when reached through reflection, so no instance can exist.
     */
    private ModelUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }


}
