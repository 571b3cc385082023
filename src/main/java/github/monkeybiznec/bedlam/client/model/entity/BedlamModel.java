/*
 * Defines the Bedlam mob's model: createLayer builds the part tree and its boxes, the constructor
 * looks up the same parts by name, and m_6973_ poses them each frame. The names passed to
 * m_171324_ must match those created in createLayer. Posing first resets the parts and then
 * applies a movement cycle chosen from the mob's crawl and run flags. After that it blends in
 * whatever the mob's MobAnimator is playing on each layer.
 */
package github.monkeybiznec.bedlam.client.model.entity;

import github.monkeybiznec.bedlam.api.client.anim.AnimBlend;
import github.monkeybiznec.bedlam.api.client.model.ModelUtils;
import github.monkeybiznec.bedlam.api.server.anim.IAnimation;
import github.monkeybiznec.bedlam.api.server.anim.MobAnimator;
import github.monkeybiznec.bedlam.client.anim.BedlamAnims;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public final class BedlamModel extends HierarchicalModel<Bedlam> {

    //--------------------------------------------------    |    Fields    |    --------------------------------------------------//

    public final ModelPart root;
    public final ModelPart bedlam;
    public final ModelPart body;
    public final ModelPart armLeft;
    public final ModelPart armRight;
    public final ModelPart cam;
    public final ModelPart legLeft;
    public final ModelPart legRight;

    //--------------------------------------------------    |    Initialize    |    --------------------------------------------------//

    public BedlamModel(@NotNull ModelPart root) {
        // Starts from the child named "root" of the passed part, not the passed part itself;
        // m_142109_ returns this child.
        this.root = root.m_171324_("root");
        this.bedlam = this.root.m_171324_("bedlam");
        this.body = this.bedlam.m_171324_("body");

        this.armLeft = this.body.m_171324_("armLeft"); //noinspection SuspiciousNameCombination
        this.armRight = this.body.m_171324_("armRight");

        this.cam = this.body.m_171324_("cam");

        this.legLeft = this.bedlam.m_171324_("legLeft"); //noinspection SuspiciousNameCombination
        this.legRight = this.bedlam.m_171324_("legRight");
    }

    //--------------------------------------------------    |    Model Construction    |    --------------------------------------------------//

    public static @NotNull LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // root is offset (0, 24, 0), and bedlam sits at zero offset under it, so bedlam's children
        // are placed from that same point.
        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        PartDefinition bedlam = root.m_171599_("bedlam", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // body is offset 13 units in negative y from bedlam and holds three boxes. The middle box
        // uses a CubeDeformation of 0.75, which grows it on every side; the other two use 0.
        PartDefinition body = bedlam.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -23.0F, -3.0F, 12.0F, 23.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(36, 0).m_171488_(-5.0F, -22.0F, -2.0F, 10.0F, 14.0F, 4.0F, new CubeDeformation(0.75F)).m_171514_(0, 29).m_171488_(-6.0F, 0.0F, -3.0F, 12.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -13.0F, 0.0F));

        // The arms sit at x -7 and 7 with equal y and z and share 3 by 18 by 3 boxes. Their box
        // origins differ by one unit, so each box reaches further toward its own side.
        body.m_171599_("armLeft", CubeListBuilder.m_171558_().m_171514_(50, 19).m_171480_().m_171488_(-2.0F, -1.0F, -1.5F, 3.0F, 18.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-7.0F, -11.0F, 1.5F));

        body.m_171599_("armRight", CubeListBuilder.m_171558_().m_171514_(50, 19).m_171488_(-1.0F, -1.0F, -1.5F, 3.0F, 18.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.0F, -11.0F, 1.5F));

        // cam has no boxes, so it draws nothing; it only holds an offset of (0, -16, -9) from
        // body.
        body.m_171599_("cam", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -16.0F, -9.0F));

        // Legs hang from bedlam at x -3 and 3, 12 units in negative y; each box is 12 tall from
        // its pivot, so it reaches back to bedlam's origin.
        bedlam.m_171599_("legLeft", CubeListBuilder.m_171558_().m_171514_(37, 19).m_171488_(-2.0F, 0.0F, -2.0F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, -12.0F, 0.0F));

        bedlam.m_171599_("legRight", CubeListBuilder.m_171558_().m_171514_(37, 19).m_171488_(-1.0F, 0.0F, -2.0F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, -12.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    //--------------------------------------------------    |    Animation    |    --------------------------------------------------//

    @Override
    public void m_6973_(@NotNull Bedlam mob, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        ModelUtils.resetPoses(this);

        // A crouch attack skips the movement cycle. Otherwise CRAWL and RUN pick one of four
        // cycles: crawl with run gives CROUCH_RUN, and neither flag gives WALK. Running passes 1.0
        // and 1.4, while walking passes 2.0 and 2.4.
        if (!mob.isCrouchAttack()) m_267799_((Bedlam.CRAWL.get(mob))
                ? (Bedlam.RUN.get(mob)) ? BedlamAnims.CROUCH_RUN : BedlamAnims.CROUCH_WALK
                : (Bedlam.RUN.get(mob)) ? BedlamAnims.RUN : BedlamAnims.WALK, limbSwing, limbSwingAmount, (Bedlam.RUN.get(mob)) ? 1.0F : 2.0F, (Bedlam.RUN.get(mob)) ? 1.4F : 2.4F);

        MobAnimator<Bedlam> animator = mob.getAnimator();

        for (int layer : animator.getLayers().keySet()) {
            IAnimation anim = animator.getCurrent(layer);

            // A layer is skipped when its current animation is MobAnimator.EMPTY or isn't reported
            // as playing by name; the rest apply after the movement cycle.
            if (anim != MobAnimator.EMPTY && animator.isPlaying(anim.getName())) AnimBlend.applyBlended(this, animator, ageInTicks, 200L, layer);
        }
    }

    //--------------------------------------------------    |    Render Methods    |    --------------------------------------------------//

    @Override
    public @NotNull ModelPart m_142109_() {return root;}

}
