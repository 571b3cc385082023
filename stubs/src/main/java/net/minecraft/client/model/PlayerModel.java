// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/** The player's humanoid model; slim players have narrower arms. */
public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public PlayerModel(ModelPart root, boolean slim) {
        // The slim flag is ignored here and only the seven humanoid parts exist; the game's player
        // model also has sleeves, pants, a jacket, ears and a cloak.
        super(root, net.minecraft.client.renderer.RenderType::entityTranslucent);
    }

    public static MeshDefinition m_170825_(CubeDeformation grow, boolean slim) {
        MeshDefinition mesh = HumanoidModel.m_170681_(grow, 0.0F);
        if (slim) {
            // Slim arms are three pixels wide.
            PartDefinition root = mesh.m_171576_();
            root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(-5.0F, 2.5F, 0.0F));
            root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(5.0F, 2.5F, 0.0F));
        }
        return mesh;
    }
}
