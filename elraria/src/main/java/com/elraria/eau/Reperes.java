package com.elraria.eau;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

/**
 * Passage des coordonnées locales d'un bloc (fractions de bloc, bloc tourné vers le nord) aux
 * coordonnées du monde, selon l'orientation du bloc.
 */
public final class Reperes
{
    private Reperes() {}

    /**
     * L'angle de rotation du bloc, en degrés, le nord valant 0.
     */
    public static int angle(Direction face)
    {
        // Shifts the horizontal yaw by 180 so north gives 0; south (yaw 0) gives 180, east (yaw
        // 270) gives 90.
        return ((int) face.m_122435_() + 180) % 360;
    }

    /**
     * Un point en coordonnées locales (fractions de bloc), tourné autour du centre du bloc selon
     * {@code face} et rendu en position monde pour le bloc {@code ou}.
     */
    public static Vec3 monde(BlockPos ou, Direction face, float[] point)
    {
        double radians = Math.toRadians(angle(face));
        // Coordinates are centred on the block before rotating, so the turn happens about the
        // middle, not the corner.
        double x = point[0] - 0.5;
        double z = point[2] - 0.5;
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        // Height is not rotated; only x and z turn in the horizontal plane.
        return new Vec3(
            ou.m_123341_() + 0.5 + x * cos - z * sin,
            ou.m_123342_() + point[1],
            ou.m_123343_() + 0.5 + x * sin + z * cos);
    }
}
