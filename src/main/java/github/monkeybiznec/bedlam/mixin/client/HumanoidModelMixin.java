/*
 * Hooks HumanoidModel.setupAnim through Mixin. The shadowed fields expose the model's own parts,
 * and the handler injected at the copyFrom call sorts them into body and head lists and posts them
 * with the entity and model as a PlayerPoseEvent on the Forge bus. Listeners pose the parts
 * directly, and cancelling the callback skips the rest of setupAnim.
 */
package github.monkeybiznec.bedlam.mixin.client;

import github.monkeybiznec.bedlam.api.client.event.PlayerPoseEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Posts PlayerPoseEvent once the humanoid model has posed itself, just before its last step (the hat
 * copying the head). A cancelled event ends setupAnim there, so the parts stay as the listeners set
 * them.
 */
@OnlyIn(Dist.CLIENT)
@Mixin(HumanoidModel.class)
public abstract class HumanoidModelMixin<T extends LivingEntity> {

    /**
     * Shadowed from HumanoidModel so the handler reaches the model's live parts; they are final
     * there, so listeners change poses, not references.
     */
    @Shadow @Final public ModelPart f_102808_;
    @Shadow @Final public ModelPart f_102809_;
    @Shadow @Final public ModelPart f_102810_;
    @Shadow @Final public ModelPart f_102811_;
    @Shadow @Final public ModelPart f_102812_;
    @Shadow @Final public ModelPart f_102813_;
    @Shadow @Final public ModelPart f_102814_;

    /**
     * With no ordinal given, the handler runs before each copyFrom call in setupAnim.
     */
    @Inject(
            method = "setupAnim",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/model/geom/ModelPart;copyFrom(Lnet/minecraft/client/model/geom/ModelPart;)V"
            ),
            cancellable = true
    )
    @SuppressWarnings("unchecked")
    private void onSetupAnim(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, @NotNull CallbackInfo ci) {
        // Body: torso, arms and legs; head: head and hat.
        List<ModelPart> bodyParts = new ArrayList<>(List.of(f_102810_, f_102811_, f_102812_, f_102813_, f_102814_));
        // Copied into ArrayLists so the event gets mutable lists; a bare List.of would throw on
        // add or remove.
        List<ModelPart> headParts = new ArrayList<>(List.of(f_102808_, f_102809_));
        // The mixin class is not a HumanoidModel at compile time, so the cast goes through Object;
        // at runtime this is the target model.
        PlayerPoseEvent<T> event = new PlayerPoseEvent<>(entity, (HumanoidModel<T>) (Object) this, bodyParts, headParts);
        // Forge's post returns true when the event was cancelled.
        if (MinecraftForge.EVENT_BUS.post(event)) {
            ci.cancel();
        }
    }
}
