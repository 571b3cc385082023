// Stand-in for the host (Minecraft 1.20.1 / Forge).
package com.mojang.math;

import org.joml.Quaternionf;

/** A rotation axis: gives the quaternion of a rotation by an angle about it. */
@FunctionalInterface
public interface Axis {
    Axis f_252529_ = a -> new Quaternionf().rotationX(a);  // XP
    Axis f_252436_ = a -> new Quaternionf().rotationY(a);  // YP
    Axis f_252393_ = a -> new Quaternionf().rotationZ(-a); // ZN
    Axis f_252403_ = a -> new Quaternionf().rotationZ(a);  // ZP

    /** Rotation by radians. */
    Quaternionf m_252961_(float radians);

    /** Rotation by degrees. */
    default Quaternionf m_252977_(float degrees) {
        return m_252961_((float) Math.toRadians(degrees));
    }
}
