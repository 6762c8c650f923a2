// Stand-in (stubs/) : com.mojang.math.Axis, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    Axis f_252529_ = r -> new Quaternionf().rotationX(r);
    Axis f_252436_ = r -> new Quaternionf().rotationY(r);
    Axis f_252403_ = r -> new Quaternionf().rotationZ(r);
    Quaternionf tourner(float radians);
    default Quaternionf m_252977_(float degres) { return tourner((float) Math.toRadians(degres)); }
}
