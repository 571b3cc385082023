// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.animation;

import org.joml.Vector3f;

/** A value at a time (seconds), reached by the given interpolation. */
public record Keyframe(float f_232283_, Vector3f f_232284_, AnimationChannel.Interpolation f_232285_) {}
