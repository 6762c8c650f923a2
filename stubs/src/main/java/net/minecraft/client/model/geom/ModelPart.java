// Stand-in (stubs/) : net.minecraft.client.model.geom.ModelPart, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import org.joml.Quaternionf;

public final class ModelPart {
    // pivot en pixels, angles en radians
    public float x, y, z, rx, ry, rz;
    public void m_104299_(PoseStack pose) {
        pose.m_252880_(x / 16, y / 16, z / 16);
        if (rx != 0 || ry != 0 || rz != 0) pose.m_252781_(new Quaternionf().rotationZYX(rz, ry, rx));
    }
}
