// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

/** Applies an animation at a time to a model's parts, and builds keyframe values. */
public final class KeyframeAnimations {
    private KeyframeAnimations() {}

    /**
     * Adds each channel's value at the given time (milliseconds, wrapped for a looping animation) to
     * the part of the same name, scaled by scale.
     */
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long accumulatedMs, float scale, Vector3f cache) {
        float seconds = definition.f_232256_() ? accumulatedMs / 1000.0F % definition.f_232255_() : accumulatedMs / 1000.0F;
        for (Map.Entry<String, List<AnimationChannel>> entry : definition.f_232257_().entrySet()) {
            model.m_233393_(entry.getKey()).ifPresent(part -> {
                for (AnimationChannel channel : entry.getValue()) {
                    Keyframe[] keyframes = channel.f_232212_();
                    // The last keyframe at or before the time; the next one after it.
                    int current = Math.max(0, Mth.m_14049_(0, keyframes.length, i -> seconds <= keyframes[i].f_232283_()) - 1);
                    int target = Math.min(keyframes.length - 1, current + 1);
                    Keyframe a = keyframes[current], b = keyframes[target];
                    float alpha = target != current ? clamp((seconds - a.f_232283_()) / (b.f_232283_() - a.f_232283_())) : 0.0F;
                    b.f_232285_().m_232222_(cache, alpha, keyframes, current, target, scale);
                    channel.f_232211_().m_232247_(part, cache);
                }
            });
        }
    }

    private static float clamp(float f) {
        return f < 0.0F ? 0.0F : Math.min(f, 1.0F);
    }

    /** A position keyframe value; y is flipped because model space points y down. */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    /** A rotation keyframe value from degrees. */
    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    /** A scale keyframe value, stored as the offset from 1. */
    public static Vector3f m_253004_(double x, double y, double z) {
        return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0));
    }
}
