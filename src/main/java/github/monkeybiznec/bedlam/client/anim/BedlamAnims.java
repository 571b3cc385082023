/*
 * Builds eleven fixed keyframe animations for a client-side model once, when the class
 * initializes, and exposes them as shared static constants for other code to use. Each constant is
 * one builder chain that adds channels under string keys ("bedlam", "body", "armLeft", "armRight",
 * "legLeft", "legRight"). Each channel lists Keyframes, and each Keyframe holds a time, a value
 * made from three floats by a KeyframeAnimations helper, and an interpolation. Nothing in the
 * class writes the final fields after they are assigned, and no call order is needed beyond
 * loading the class. Ten of the chains call m_232274_() right after the builder is created;
 * CROUCH_ATTACK is the only one that does not.
 */
package github.monkeybiznec.bedlam.client.anim;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The Forge annotation limits this class to the client, so code that runs on a dedicated server
 * must not refer to it. Values are tied across the constants. LAY's values equal the first
 * keyframes of WAKE_UP and CROUCH_WAKE_UP, and CROUCH_WAKE_UP ends on CROUCH_IDLE's first body
 * rotation (45, 0, 1.5) and arm rotation (-179.3, 0, 0). WALK and CROUCH_WALK share identical leg
 * channels, as do RUN and CROUCH_RUN. Edit these together to keep the poses matching. The
 * right-arm rotations in ATTACK and CROUCH_ATTACK mirror the left ones: for example, (-165.4502,
 * 35.9442, -11.7833) becomes (-165.4502, -35.9442, 11.7833).
 */
@OnlyIn(Dist.CLIENT)
public final class BedlamAnims {

    /**
     * The constructor is private, so callers can only reach the static constants. The fields are
     * assigned during class initialization, which never runs this constructor. If any builder
     * chain throws during that step, the class fails to initialize and none of the constants can
     * be read.
     */
    private BedlamAnims() {
        // Throwing here stops instantiation even through reflection that bypasses the private
        // modifier.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Looping idle animation, the body and both arms sway slightly.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(4.0F).m_232274_()
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.25F, KeyframeAnimations.m_253186_(3.5F, 0.0F, -0.55F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(3.25F, KeyframeAnimations.m_253186_(-3.5F, 0.0F, 0.57F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(4.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 1.5F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.3F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(4.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 3
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.7F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0833F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0F, KeyframeAnimations.m_253186_(-0.7F, 0.0F, -0.33F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(3.0833F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(4.0F, KeyframeAnimations.m_253186_(0.7F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 6
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(4.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 4
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.7F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0F, KeyframeAnimations.m_253186_(-0.7F, 0.0F, -0.33F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(4.0F, KeyframeAnimations.m_253186_(0.7F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 5
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(4.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232282_();

    /**
     * Looping walk cycle for the body, arms and legs.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(17.5F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(0.0F, -5.0F, 6.83F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-22.5F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083F, KeyframeAnimations.m_253186_(0.0F, -5.0F, -6.83F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(17.5F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))

            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 3
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 6
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 4
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7917F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 5
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 7
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-31.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333F, KeyframeAnimations.m_253186_(4.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(21.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.625F, KeyframeAnimations.m_253186_(31.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(39.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-31.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 9
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -1.8F, 0.8F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667F, KeyframeAnimations.m_253126_(0.0F, -0.6F, -0.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333F, KeyframeAnimations.m_253126_(0.0F, -0.4F, 0.56F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -0.65F, 0.8F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.875F, KeyframeAnimations.m_253126_(0.0F, 1.3F, -1.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -1.8F, 0.8F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 8
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(21.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125F, KeyframeAnimations.m_253186_(31.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(39.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-31.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8333F, KeyframeAnimations.m_253186_(4.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(21.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 10
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.65F, 0.8F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, 1.3F, -1.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -1.8F, -0.2F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667F, KeyframeAnimations.m_253126_(0.0F, -0.6F, -0.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8333F, KeyframeAnimations.m_253126_(0.0F, -0.4F, 0.56F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -0.65F, 0.8F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232282_();

    /**
     * Looping run cycle for the body, arms and legs.
     */
    public static final AnimationDefinition RUN = AnimationDefinition.Builder.m_232275_(0.5F).m_232274_()
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-15.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125F, KeyframeAnimations.m_253186_(15.0F, -8.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253186_(-15.0F, 8.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-15.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125F, KeyframeAnimations.m_253126_(0.0F, 2.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, 2.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_)
            ))

            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 3
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(27.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(27.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 4
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(27.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(27.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))

            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 7
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(52.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.0417F, KeyframeAnimations.m_253186_(63.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.0833F, KeyframeAnimations.m_253186_(44.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(-49.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253186_(-11.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(52.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 9
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -3.9F, 1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125F, KeyframeAnimations.m_253126_(0.0F, 1.3F, -2.8F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253126_(0.0F, -1.65F, -2.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, -2.6F, -0.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, -0.23F, 0.56F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0.0F, -2.11F, 1.58F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -3.9F, 1.5F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 8
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-49.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667F, KeyframeAnimations.m_253186_(-11.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253186_(52.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333F, KeyframeAnimations.m_253186_(63.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253186_(44.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-49.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 10
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -1.65F, -2.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.0833F, KeyframeAnimations.m_253126_(0.0F, -2.6F, -0.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667F, KeyframeAnimations.m_253126_(0.0F, -0.23F, 0.56F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, -2.11F, 1.58F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, -2.9F, 1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253126_(0.0F, 1.3F, -2.8F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -1.65F, -2.5F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232282_();

    /**
     * Static lying pose: the whole model is lowered and the body is tipped back.
     * @see #WAKE_UP
     */
    public static final AnimationDefinition LAY = AnimationDefinition.Builder.m_232275_(0.0F).m_232274_()
            .m_232279_("bedlam", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 4
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -6.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))

            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(3.1F, 9.4F, -2.5F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232252_, // 8
                    new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0F, 0.6F, 1.0F), AnimationChannel.Interpolations.f_232230_)
            ))

            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(-3.1F, 9.4F, -2.5F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232252_, // 8
                    new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0F, 0.6F, 1.0F), AnimationChannel.Interpolations.f_232230_)
            ))

            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 10
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.9F, 3.5F, -0.9F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 10
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.9F, 3.5F, -0.9F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232282_();

    /**
     * Getting up from the {@link #LAY} pose into the standing pose.
     */
    public static final AnimationDefinition WAKE_UP = AnimationDefinition.Builder.m_232275_(1.56250F).m_232274_()
            .m_232279_("bedlam", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9766F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1068F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3672F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("bedlam", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 4
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.0F, -6.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253126_(0.0F, -6.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253126_(0.0F, -3.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8464F, KeyframeAnimations.m_253126_(0.0F, -4.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1068F, KeyframeAnimations.m_253126_(0.0F, -4.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2370F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3672F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(-84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253186_(-84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253186_(-70.4354F, 3.3792F, -9.4172F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.8464F, KeyframeAnimations.m_253186_(-58.6746F, -3.3824F, 6.2584F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0417F, KeyframeAnimations.m_253186_(-39.2410F, 5.8220F, -4.7362F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2370F, KeyframeAnimations.m_253186_(-13.1214F, -18.8938F, 2.9154F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4323F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.8464F, KeyframeAnimations.m_253126_(0.0F, 2.35F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9766F, KeyframeAnimations.m_253126_(0.0F, 2.95F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0417F, KeyframeAnimations.m_253126_(0.0F, 2.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.1068F, KeyframeAnimations.m_253126_(-1.0F, 2.08F, -0.75F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.2370F, KeyframeAnimations.m_253126_(-0.6F, 1.25F, -1.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.4323F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))

            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 3
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4557F, KeyframeAnimations.m_253186_(84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253186_(132.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253186_(-47.2658F, -15.6999F, 16.3249F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2370F, KeyframeAnimations.m_253186_(24.1487F, 20.7048F, 9.0072F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 6
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(3.1F, 9.4F, -2.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4557F, KeyframeAnimations.m_253126_(3.1F, 9.4F, -2.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253126_(1.55F, 4.7F, -1.25F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232252_, // 8
                    new Keyframe(0.0000F, KeyframeAnimations.m_253004_(1.0F, 0.6F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4557F, KeyframeAnimations.m_253004_(1.0F, 0.6F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.8464F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)
            ))

            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253186_(84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7813F, KeyframeAnimations.m_253186_(132.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9766F, KeyframeAnimations.m_253186_(-47.2658F, 15.6999F, -16.3249F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3021F, KeyframeAnimations.m_253186_(24.1487F, -20.7048F, -9.0072F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 5
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(-3.1F, 9.4F, -2.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253126_(-3.1F, 9.4F, -2.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7813F, KeyframeAnimations.m_253126_(-1.55F, 4.7F, -1.25F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9766F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232252_, // 7
                    new Keyframe(0.0000F, KeyframeAnimations.m_253004_(1.0F, 0.6F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253004_(1.0F, 0.6F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9766F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)
            ))

            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -7.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.3021F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.4323F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 10
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(-0.9F, 3.5F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253126_(-0.9F, 3.5F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253126_(0.1F, 3.75F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253126_(0.1F, 5.75F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0417F, KeyframeAnimations.m_253126_(-0.9F, 3.75F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.1068F, KeyframeAnimations.m_253126_(-0.67F, 3.12F, -0.67F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.2370F, KeyframeAnimations.m_253126_(-0.22F, -1.13F, -0.22F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.3021F, KeyframeAnimations.m_253126_(0.0F, -1.75F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.3672F, KeyframeAnimations.m_253126_(0.0F, 0.12F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.4323F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 8
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.1068F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.3021F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 10
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.9F, 3.5F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253126_(0.9F, 3.5F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253126_(0.9F, 4.0F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.1068F, KeyframeAnimations.m_253126_(-2.1F, 4.5F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.1719F, KeyframeAnimations.m_253126_(-1.4F, 4.0F, -0.6F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.3021F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232282_();

    /**
     * Attack swing with both arms, the body dips along with it.
     */
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.m_232275_(0.87500F).m_232274_()
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1250F, KeyframeAnimations.m_253186_(-24.3593F, 2.2494F, 7.1566F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(22.3265F, 2.8631F, -6.9349F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3750F, KeyframeAnimations.m_253186_(-3.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417F, KeyframeAnimations.m_253186_(1.7F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667F, KeyframeAnimations.m_253186_(-0.4F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7500F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667F, KeyframeAnimations.m_253126_(0.0F, 1.3F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2500F, KeyframeAnimations.m_253126_(0.0F, -1.8F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253126_(0.0F, 0.3F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5000F, KeyframeAnimations.m_253126_(0.0F, -0.1F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6250F, KeyframeAnimations.m_253126_(0.0F, -0.1F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 3
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1250F, KeyframeAnimations.m_253186_(-165.4502F, 35.9442F, -11.7833F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(-90.4212F, -22.6514F, 16.9718F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253186_(-10.9655F, 36.3661F, 5.3335F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3750F, KeyframeAnimations.m_253186_(15.2866F, -2.2418F, 4.2161F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5000F, KeyframeAnimations.m_253186_(-7.0252F, 0.6707F, 4.4303F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5833F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 6
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667F, KeyframeAnimations.m_253126_(0.0F, 3.0F, 2.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, -1.0F, -2.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253126_(0.6F, 0.3F, -0.6F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, 0.1F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 4
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1250F, KeyframeAnimations.m_253186_(-165.4502F, -35.9442F, 11.7833F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(-90.4212F, 22.6514F, -16.9718F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253186_(-10.9655F, -36.3661F, -5.3335F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3750F, KeyframeAnimations.m_253186_(15.2866F, 2.2418F, -4.2161F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5000F, KeyframeAnimations.m_253186_(-7.0252F, -0.6707F, -4.4303F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5833F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 5
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667F, KeyframeAnimations.m_253126_(0.0F, 3.0F, 2.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, -1.0F, -2.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253126_(-0.6F, 0.3F, -0.6F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417F, KeyframeAnimations.m_253126_(0.3F, 0.0F, 0.1F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232282_();

    /**
     * Looping crouched idle animation.
     */
    public static final AnimationDefinition CROUCH_IDLE = AnimationDefinition.Builder.m_232275_(4.0F).m_232274_()
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(45.0F, 0.0F, 1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.25F, KeyframeAnimations.m_253186_(48.5F, 0.0F, -0.55F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0F, KeyframeAnimations.m_253186_(45.0F, 0.0F, -1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(3.25F, KeyframeAnimations.m_253186_(41.5F, 0.0F, 0.57F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(4.0F, KeyframeAnimations.m_253186_(45.0F, 0.0F, 1.5F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.3F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(4.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 3
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-179.3F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0833F, KeyframeAnimations.m_253186_(-180.0F, 0.0F, -1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0833F, KeyframeAnimations.m_253186_(-180.7F, 0.0F, 0.33F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(3.0833F, KeyframeAnimations.m_253186_(-180.0F, 0.0F, 2.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(4.0F, KeyframeAnimations.m_253186_(-179.3F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 6
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(4.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 4
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-179.3F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-180.0F, 0.0F, 1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0F, KeyframeAnimations.m_253186_(-180.7F, 0.0F, -0.33F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(3.0F, KeyframeAnimations.m_253186_(-180.0F, 0.0F, -2.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(4.0F, KeyframeAnimations.m_253186_(-179.3F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 5
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(4.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232282_();

    /**
     * Looping crouched walk cycle.
     */
    public static final AnimationDefinition CROUCH_WALK = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(42.5F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(45.0F, -5.0F, 6.83F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(45.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083F, KeyframeAnimations.m_253186_(47.5F, -5.0F, -6.83F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(42.5F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 3
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-225.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-360.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 6
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.0F, -0.67F, -3.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8333F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 4
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-165.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-222.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-525.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 5
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417F, KeyframeAnimations.m_253126_(0.0F, -5.25F, -5.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083F, KeyframeAnimations.m_253126_(0.0F, -0.67F, -3.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))

            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 7
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-31.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333F, KeyframeAnimations.m_253186_(4.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(21.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.625F, KeyframeAnimations.m_253186_(31.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(39.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(-31.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 9
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -1.8F, 0.8F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667F, KeyframeAnimations.m_253126_(0.0F, -0.6F, -0.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333F, KeyframeAnimations.m_253126_(0.0F, -0.4F, 0.56F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -0.65F, 0.8F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.875F, KeyframeAnimations.m_253126_(0.0F, 1.3F, -1.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -1.8F, 0.8F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 8
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(21.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125F, KeyframeAnimations.m_253186_(31.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(39.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-31.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8333F, KeyframeAnimations.m_253186_(4.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253186_(21.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 10
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.65F, 0.8F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, 1.3F, -1.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -1.8F, -0.2F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667F, KeyframeAnimations.m_253126_(0.0F, -0.6F, -0.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8333F, KeyframeAnimations.m_253126_(0.0F, -0.4F, 0.56F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -0.65F, 0.8F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232282_();

    /**
     * Looping crouched run cycle.
     */
    public static final AnimationDefinition CROUCH_RUN = AnimationDefinition.Builder.m_232275_(0.5F).m_232274_()
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-47.5F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1042F, KeyframeAnimations.m_253186_(-45.0F, -5.0F, 6.83F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.250F, KeyframeAnimations.m_253186_(-45.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3542F, KeyframeAnimations.m_253186_(-42.5F, -5.0F, -6.83F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-47.5F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 3
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(-225.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-360.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 6
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3125F, KeyframeAnimations.m_253126_(0.0F, -0.67F, -3.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 4
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-165.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2292F, KeyframeAnimations.m_253186_(-222.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-525.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 5
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2708F, KeyframeAnimations.m_253126_(0.0F, -5.25F, -5.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3542F, KeyframeAnimations.m_253126_(0.0F, -0.67F, -3.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))

            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 7
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(52.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.0417F, KeyframeAnimations.m_253186_(63.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.0833F, KeyframeAnimations.m_253186_(44.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(-49.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253186_(-11.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(52.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 9
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -3.9F, 1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125F, KeyframeAnimations.m_253126_(0.0F, 1.3F, -2.8F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253126_(0.0F, -1.65F, -2.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, -2.6F, -0.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253126_(0.0F, -0.23F, 0.56F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0.0F, -2.11F, 1.58F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -3.9F, 1.5F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 8
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(-49.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667F, KeyframeAnimations.m_253186_(-11.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253186_(52.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333F, KeyframeAnimations.m_253186_(63.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375F, KeyframeAnimations.m_253186_(44.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(-49.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 10
                    new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -1.65F, -2.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.0833F, KeyframeAnimations.m_253126_(0.0F, -2.6F, -0.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667F, KeyframeAnimations.m_253126_(0.0F, -0.23F, 0.56F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, -2.11F, 1.58F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, -2.9F, 1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253126_(0.0F, 1.3F, -2.8F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -1.65F, -2.5F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232282_();

    /**
     * Crouched attack; unlike the others this one does not loop.
     */
    public static final AnimationDefinition CROUCH_ATTACK = AnimationDefinition.Builder.m_232275_(1.04170F)
            .m_232279_("bedlam", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 4
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("bedlam", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 5
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(-47.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(-30.5987F, 10.8036F, -6.3253F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-67.8084F, -3.8102F, 14.2525F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667F, KeyframeAnimations.m_253186_(-60.6457F, 7.1635F, -8.9532F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750F, KeyframeAnimations.m_253186_(-47.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8750F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 3
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(-165.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(-187.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-129.0562F, -9.7678F, 7.8381F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083F, KeyframeAnimations.m_253186_(-152.6871F, -4.1471F, -3.4147F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0417F, KeyframeAnimations.m_253186_(-165.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 6
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2500F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 4
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(-165.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(-187.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-129.0562F, 9.7678F, -7.8381F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083F, KeyframeAnimations.m_253186_(-152.6871F, 4.1471F, 3.4147F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0417F, KeyframeAnimations.m_253186_(-165.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 5
                    new Keyframe(0.2500F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9583F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))

            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 7
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(-4.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667F, KeyframeAnimations.m_253186_(52.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253186_(62.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-118.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833F, KeyframeAnimations.m_253186_(-95.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500F, KeyframeAnimations.m_253186_(-4.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 9
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.0F, -0.15F, -2.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1250F, KeyframeAnimations.m_253126_(0.0F, -3.9F, 1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2500F, KeyframeAnimations.m_253126_(0.0F, -1.9F, -5.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3750F, KeyframeAnimations.m_253126_(0.0F, -1.9F, -7.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5417F, KeyframeAnimations.m_253126_(0.0F, -3.9F, -1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.66F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7500F, KeyframeAnimations.m_253126_(0.0F, -0.15F, -2.5F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 8
                    new Keyframe(0.0417F, KeyframeAnimations.m_253186_(-4.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2083F, KeyframeAnimations.m_253186_(52.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333F, KeyframeAnimations.m_253186_(62.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-118.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.625F, KeyframeAnimations.m_253186_(-95.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7917F, KeyframeAnimations.m_253186_(-4.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 10
                    new Keyframe(0.0417F, KeyframeAnimations.m_253126_(0.0F, -0.15F, -2.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1667F, KeyframeAnimations.m_253126_(0.0F, -3.9F, 1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2917F, KeyframeAnimations.m_253126_(0.0F, -1.9F, -5.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4167F, KeyframeAnimations.m_253126_(0.0F, -1.9F, -7.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5833F, KeyframeAnimations.m_253126_(0.0F, -3.9F, -1.5F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7083F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.66F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7917F, KeyframeAnimations.m_253126_(0.0F, -0.15F, -2.5F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232282_();

    /**
     * Getting up from the {@link #LAY} pose, ending in the {@link #CROUCH_IDLE} pose.
     */
    public static final AnimationDefinition CROUCH_WAKE_UP = AnimationDefinition.Builder.m_232275_(1.62760F).m_232274_()
            .m_232279_("bedlam", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 4
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9766F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1068F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3672F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("bedlam", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 5
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.0F, -6.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253126_(0.0F, -6.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253126_(0.0F, -3.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8464F, KeyframeAnimations.m_253126_(0.0F, -4.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.1068F, KeyframeAnimations.m_253126_(0.0F, -4.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2370F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3672F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(-84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253186_(-84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253186_(-70.4354F, 3.3792F, -9.4172F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.8464F, KeyframeAnimations.m_253186_(-58.6746F, -3.3824F, 6.2584F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0417F, KeyframeAnimations.m_253186_(-39.2410F, 5.8220F, -4.7362F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2370F, KeyframeAnimations.m_253186_(9.3786F, -18.8938F, 2.9154F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4323F, KeyframeAnimations.m_253186_(45.0F, 0.0F, 1.5F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 2
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.8464F, KeyframeAnimations.m_253126_(0.0F, 2.35F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9766F, KeyframeAnimations.m_253126_(0.0F, 2.95F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0417F, KeyframeAnimations.m_253126_(0.0F, 2.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.1068F, KeyframeAnimations.m_253126_(-1.0F, 2.08F, -0.75F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.2370F, KeyframeAnimations.m_253126_(-0.6F, 1.25F, -1.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.4323F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 3
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4557F, KeyframeAnimations.m_253186_(84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253186_(132.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253186_(-47.2658F, -15.6999F, 16.3249F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.2370F, KeyframeAnimations.m_253186_(24.1487F, 20.7048F, 9.0072F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5625F, KeyframeAnimations.m_253186_(-179.3F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 6
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(3.1F, 9.4F, -2.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4557F, KeyframeAnimations.m_253126_(3.1F, 9.4F, -2.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253126_(1.55F, 4.7F, -1.25F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4323F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5625F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armLeft", new AnimationChannel(AnimationChannel.Targets.f_232252_, // 8
                    new Keyframe(0.0000F, KeyframeAnimations.m_253004_(1.0F, 0.6F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4557F, KeyframeAnimations.m_253004_(1.0F, 0.6F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.8464F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)
            ))

            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253186_(84.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7813F, KeyframeAnimations.m_253186_(132.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9766F, KeyframeAnimations.m_253186_(-47.2658F, 15.6999F, -16.3249F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.3021F, KeyframeAnimations.m_253186_(24.1487F, -20.7048F, -9.0072F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.6276F, KeyframeAnimations.m_253186_(-179.3F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 5
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(-3.1F, 9.4F, -2.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253126_(-3.1F, 9.4F, -2.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7813F, KeyframeAnimations.m_253126_(-1.55F, 4.7F, -1.25F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.9766F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4323F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.6276F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
            ))
            .m_232279_("armRight", new AnimationChannel(AnimationChannel.Targets.f_232252_, // 7
                    new Keyframe(0.0000F, KeyframeAnimations.m_253004_(1.0F, 0.6F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253004_(1.0F, 0.6F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9766F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)
            ))

            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 1
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -7.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.3021F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.4323F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("legLeft", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 10
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(-0.9F, 3.5F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253126_(-0.9F, 3.5F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253126_(0.1F, 3.75F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253126_(0.1F, 5.75F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.0417F, KeyframeAnimations.m_253126_(-0.9F, 3.75F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.1068F, KeyframeAnimations.m_253126_(-0.67F, 3.12F, -0.67F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.2370F, KeyframeAnimations.m_253126_(-0.22F, -1.13F, -0.22F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.3021F, KeyframeAnimations.m_253126_(0.0F, -1.75F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.3672F, KeyframeAnimations.m_253126_(0.0F, 0.12F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.4323F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232251_, // 8
                    new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7161F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.1068F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.3021F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232279_("legRight", new AnimationChannel(AnimationChannel.Targets.f_232250_, // 10
                    new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0.9F, 3.5F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5208F, KeyframeAnimations.m_253126_(0.9F, 3.5F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9115F, KeyframeAnimations.m_253126_(0.9F, 4.0F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.1068F, KeyframeAnimations.m_253126_(-2.1F, 4.5F, -0.9F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.1719F, KeyframeAnimations.m_253126_(-1.4F, 4.0F, -0.6F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1.3021F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            ))
            .m_232282_();
}
