/*
 * Blends a mob's current animation on one layer with the animation it replaced, then writes the
 * result into a hierarchical model's parts, on the client only. applyBlended keeps a per-entity
 * BlendState and notices when the playing animation's name changes. It then records the old
 * animation with its accumulated time and ramps a blend factor from 0 to 1 as ticks pass. Weighted
 * instances for the previous and current animations go to animateBlendedImpl. That method samples
 * keyframes per channel, sums weighted vectors per bone and target, and applies the sums to the
 * matching model parts.
 */
package github.monkeybiznec.bedlam.api.client.anim;

import github.monkeybiznec.bedlam.api.server.anim.AnimData;
import github.monkeybiznec.bedlam.api.server.anim.IAnimation;
import github.monkeybiznec.bedlam.api.server.anim.MobAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public final class AnimBlend {
    private AnimBlend() {}

    /**
     * Holds one blend state per entity. Keys are weak, so a state goes with its entity.
     */
    private static final Map<Entity, BlendState> STATES = new WeakHashMap<>();

    /**
     * lastAnim is the name seen on the previous call. prevAnim is the animation fading out, with
     * its time frozen at prevAccum. blend is the fade progress from 0 to 1. lastAgeTicks is the
     * age at the previous call, used to measure elapsed time.
     */
    private static class BlendState {
        String lastAnim;
        String prevAnim;
        long prevAccum;
        float blend;
        float lastAgeTicks;
    }

    /**
     * weight is raw; animateBlendedImpl scales it down when the instances sum above 1.
     */
    private record AnimationInstance(AnimationDefinition def, long accumulatedMs, float weight) {}

    /**
     * Returns at once for a null animator. A state is created on an entity's first call and reused
     * afterwards. blendDuration is in milliseconds, since it divides a millisecond delta.
     */
    public static void applyBlended(HierarchicalModel<?> model, MobAnimator<?> animator, float ageInTicks, long blendDuration, int layer) {
        if (animator == null) return;

        BlendState state = STATES.computeIfAbsent(animator.getEntity(), k -> new BlendState());

        String curName = null;
        IAnimation current = animator.getCurrent(layer);
        
        // An animation counts as current only if it is not EMPTY and the animator reports its name
        // as playing. Otherwise curName stays null, which lets the previous animation fade out on
        // its own.
        if (current != MobAnimator.EMPTY && animator.isPlaying(current.getName())) {
            curName = current.getName();
        }

        // Any name change, including to or from null, turns the last animation into the fading
        // one, with its time captured now from m_216981_. If the lookup throws, the fade is
        // dropped. Blend then restarts at 0.
        if (!Objects.equals(curName, state.lastAnim)) {
            if (state.lastAnim != null) {
                try {
                    IAnimation last = animator.getByName(state.lastAnim);
                    state.prevAnim = state.lastAnim;
                    state.prevAccum = last.getData().m_216981_();
                } catch (Exception ignored) {
                    state.prevAnim = null;
                    state.prevAccum = 0;
                }
            } else {
                state.prevAnim = null;
                state.prevAccum = 0;
            }

            state.lastAnim = curName;
            state.blend = 0f;
        }

        // Elapsed time comes from the entity's age at 20 ticks per second, so 3 ticks give 150 ms.
        // A backwards age counts as zero. On an entity's first call lastAgeTicks is 0, so its
        // whole age counts as elapsed.
        float deltaTicks = ageInTicks - state.lastAgeTicks;
        if (deltaTicks < 0) deltaTicks = 0;
        long deltaMs = (long) (deltaTicks * 1000 / 20f);
        state.lastAgeTicks = ageInTicks;

        // Example: with blendDuration 200, 150 ms of elapsed time moves blend from 0 to 0.75, and
        // the next 150 ms clamps it at 1. A duration of zero or less finishes the blend at once.
        if (state.blend < 1f) {
            if (blendDuration > 0) {
                state.blend += (float) deltaMs / blendDuration;
                if (state.blend > 1f) state.blend = 1f;
            } else {
                state.blend = 1f;
            }
        }

        List<AnimationInstance> instances = new ArrayList<>();

        // The previous animation is replayed at its frozen time with weight 1 minus blend. If its
        // data is flagged isNoBlendAtEnd, its weight is 0 and it is left out.
        if (state.prevAnim != null && state.blend < 1f) {
            IAnimation prev = animator.getByName(state.prevAnim);
            float prevWeight = prev.getData().isNoBlendAtEnd() ? 0f : 1f - state.blend;
            if (prevWeight > 0f) {
                instances.add(new AnimationInstance(prev.getData().getDefinition(), state.prevAccum, prevWeight));
            }
        }

        if (curName != null) {
            IAnimation cur = animator.getByName(curName);
            AnimData curData = cur.getData();

            // curData.m_216974_ is called with the age and 1.0 before the reads below, so this
            // call must stay ahead of them.
            curData.m_216974_(ageInTicks, 1.0f);

            // The current animation is added only when m_216984_ holds. Its weight equals blend
            // while an unflagged previous animation is still fading, and 1 otherwise. For example,
            // blend 0.75 gives current 0.75 and previous 0.25.
            if (curData.m_216984_()) {
                long curAccum = curData.m_216981_();
                float weight = 1.0f;
                if (state.prevAnim != null && state.blend < 1f) {
                    IAnimation prev = animator.getByName(state.prevAnim);
                    if (!prev.getData().isNoBlendAtEnd()) {
                        weight = state.blend;
                    }
                }
                instances.add(new AnimationInstance(curData.getDefinition(), curAccum, weight));
            }
        }

        // When neither animation qualifies, nothing is applied and the model keeps its existing
        // pose.
        if (instances.isEmpty()) return;

        animateBlendedImpl(model, instances, 1.0f);

        // Once blend reaches 1, the fade record is cleared, unless the current animation's data
        // has isNoBlendAtEnd set. In that case prevAnim stays, but it gets no weight, because
        // blend is no longer below 1.
        if (state.blend >= 1f) {
            IAnimation curAnim = animator.getCurrent(layer);
            if (curAnim != MobAnimator.EMPTY) {
                AnimData curData = curAnim.getData();
                if (!curData.isNoBlendAtEnd()) {
                    state.prevAnim = null;
                    state.prevAccum = 0;
                }
            } else {
                state.prevAnim = null;
                state.prevAccum = 0;
            }
        }
    }

    /**
     * Divides weights by their total only when the total exceeds 1. For example, 0.7 and 0.6 (sum
     * 1.3) become about 0.54 and 0.46, while totals of 1 or less are used unchanged. A total of
     * zero or less returns without touching the model.
     */
    private static void animateBlendedImpl(HierarchicalModel<?> model, List<AnimationInstance> instances, float scale) {
        float totalWeight = 0f;
        for (AnimationInstance ins : instances) {
            totalWeight += ins.weight;
        }
        if (totalWeight <= 0f) return;
        float invTotal = 1f / Math.max(1f, totalWeight);

        Map<String, Map<AnimationChannel.Target, Vector3f>> accumMap = new HashMap<>();

        for (AnimationInstance ins : instances) {
            // Weights sum to at most 1. For example, a lone fading instance of weight 0.3 is applied
            // at 0.3.
            float normalizedWeight = ins.weight * invTotal;
            AnimationDefinition def = ins.def;
            // Vectors accumulate per bone name and channel target across all instances, so a bone
            // driven by both animations receives the sum of their weighted results.
            for (Map.Entry<String, List<AnimationChannel>> entry : def.f_232257_().entrySet()) {
                String boneName = entry.getKey();
                List<AnimationChannel> channels = entry.getValue();
                Map<AnimationChannel.Target, Vector3f> byTarget = accumMap.computeIfAbsent(boneName, k -> new HashMap<>());

                for (AnimationChannel channel : channels) {
                    Keyframe[] keyframes = channel.f_232212_();
                    if (keyframes.length == 0) continue;
                    float elapsedSeconds = getElapsedSeconds(def, ins.accumulatedMs);
                    // i is one less than the index Mth.m_14049_ returns for the test "elapsed is
                    // at or before the keyframe time", but never below 0. j is the next index,
                    // capped at the last keyframe.
                    int i = Math.max(0, Mth.m_14049_(0, keyframes.length, idx -> elapsedSeconds <= keyframes[idx].f_232283_()) - 1);
                    int j = Math.min(keyframes.length - 1, i + 1);
                    Keyframe kfA = keyframes[i];
                    Keyframe kfB = keyframes[j];
                    float between = elapsedSeconds - kfA.f_232283_();
                    float alpha;
                    // alpha is the fraction of the way from kfA to kfB, clamped to 0..1, and it is
                    // 0 when i equals j. For example, keyframes at 0.5 s and 1.0 s with 0.75 s
                    // elapsed give alpha 0.5.
                    if (j != i) {
                        alpha = Mth.m_14036_(between / (kfB.f_232283_() - kfA.f_232283_()), 0.0f, 1.0f);
                    } else {
                        alpha = 0f;
                    }
                    // Interpolation goes to kfA's f_232285_ with alpha, both indices and scale,
                    // which applyBlended always passes as 1.0.
                    Vector3f interp = kfA.f_232285_().m_232222_(new Vector3f(), alpha, keyframes, i, j, scale);
                    Vector3f accum = byTarget.computeIfAbsent(channel.f_232211_(), t -> new Vector3f(0f, 0f, 0f));
                    accum.add(interp.x() * normalizedWeight, interp.y() * normalizedWeight, interp.z() * normalizedWeight);
                }
            }
        }

        for (Map.Entry<String, Map<AnimationChannel.Target, Vector3f>> boneEntry : accumMap.entrySet()) {
            String boneName = boneEntry.getKey();
            // Bones named in an animation but missing from the model are skipped.
            Optional<ModelPart> maybe = model.m_233393_(boneName);
            if (maybe.isEmpty()) continue;
            ModelPart part = maybe.get();

            for (Map.Entry<AnimationChannel.Target, Vector3f> te : boneEntry.getValue().entrySet()) {
                te.getKey().m_232247_(part, te.getValue());
            }
        }
    }

    /**
     * Converts milliseconds to seconds and, when f_232256_ is true, wraps the result modulo
     * f_232255_. For example, 2500 ms with a value of 2 gives 0.5 s.
     */
    private static float getElapsedSeconds(AnimationDefinition def, long accumulatedTimeMs) {
        float seconds = accumulatedTimeMs / 1000.0f;
        return def.f_232256_() ? seconds % def.f_232255_() : seconds;
    }
}
