/*
 * Poses the Bedlam model by rendering it through the client's render dispatcher, then reads the
 * body part's x rotation. The first test sets limb swing once and checks the four combinations of
 * CRAWL and RUN against fixed angles. The second plays idle then attack on two Bedlams, one with
 * blending at the end turned off. The other's body rotation must mix the two linearly, a quarter
 * more per tick.
 */
package github.monkeybiznec.bedlam.client.model.entity;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import github.monkeybiznec.bedlam.client.render.entity.BedlamRenderer;
import github.monkeybiznec.bedlam.core.init.SEntities;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.host.Loader;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** setupAnim, run by the Bedlam's renderer, poses the model. */
class BedlamModelTest {
    /**
     * Each call loads the host and makes its own ClientLevel, so two Bedlams from it never share a
     * level.
     */
    static Bedlam spawn() {
        Loader.load();
        ClientLevel level = new ClientLevel(Level.f_46428_, new GameRules(), 1L);
        Bedlam bedlam = SEntities.BEDLAM.get().m_20615_(level);
        level.m_7967_(bedlam);
        return bedlam;
    }

    /** Draws the Bedlam at its own tick count and gives the body's x rotation. */
    static float bodyXRot(Bedlam bedlam) {
        // The renderer is taken first; its model holds the pose written by the render call that
        // follows.
        BedlamRenderer renderer = (BedlamRenderer) Minecraft.m_91087_().m_91290_().m_114382_(bedlam);
        Minecraft.m_91087_().m_91290_().m_114384_(bedlam, 0, 0, 0, 0, 0, new PoseStack(), MultiBufferSource.m_109898_(new BufferBuilder(256)), 0);
        return renderer.m_7200_().body.f_104203_;
    }

    @Test
    void walkRunAndCrouchCyclesPoseTheBody() {
        Bedlam bedlam = spawn();
        // Limb swing 5, amount 0.5: walk cycles at 0.5 s and full scale, run cycles at 0.25 s and 0.7.
        for (int i = 0; i < 11; i++) bedlam.f_267362_.m_267566_(0.5F, 1);
        // The order is walk, run, crouch walk, crouch run, since CRAWL is on for i above 1 and RUN
        // for odd i.
        float[] degrees = {-22.5F, 10.5F, 45F, -31.5F};
        for (int i = 0; i < 4; i++) {
            Bedlam.CRAWL.set(bedlam, i > 1);
            Bedlam.RUN.set(bedlam, i % 2 == 1);
            assertEquals(Math.toRadians(degrees[i]), bodyXRot(bedlam), 1e-5);
        }
    }

    @Test
    void layerAnimationBlendsOver200Ms() {
        Bedlam fading = spawn(), cut = spawn();
        // cut goes straight to the attack pose, giving the target angle at each tick.
        cut.idleData.setNoBlendAtEnd(true);
        float idle = 0;
        for (Bedlam b : new Bedlam[]{fading, cut}) {
            b.getAnimator().play(b.idleAnim);
            // idle is read before each attack is played; the value from the last Bedlam is the one
            // used below.
            idle = bodyXRot(b);
            b.getAnimator().play(b.attackAnim);
        }
        for (int tick = 1; tick <= 4; tick++) {
            fading.f_19797_ = cut.f_19797_ = tick;
            float attack = bodyXRot(cut), blended = bodyXRot(fading);
            // At tick 1 the weight is 0.25, so blended is three quarters idle plus one quarter
            // attack. At tick 4 it equals the attack pose, which is why the inequality is checked
            // only before tick 4.
            float weight = tick * 0.25F;
            assertEquals(idle * (1 - weight) + attack * weight, blended, 1e-5);
            if (tick < 4) assertNotEquals(attack, blended, 1e-4);
        }
    }
}
