// Stand-in (stubs/) : net.minecraft.client.resources.model.BlockModelRotation, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.model;

import com.mojang.math.Transformation;
import org.joml.Matrix4f;

// Rotation d'un modèle de bloc : x puis y, en degrés, dans le sens du jeu (y 90 : nord vers est).
public enum BlockModelRotation implements ModelState {
    X0_Y0, X0_Y90, X0_Y180, X0_Y270, X90_Y0, X90_Y90, X90_Y180, X90_Y270,
    X180_Y0, X180_Y90, X180_Y180, X180_Y270, X270_Y0, X270_Y90, X270_Y180, X270_Y270;
    public static BlockModelRotation m_119153_(int x, int y) {
        // Angles that are not multiples of 90 truncate here; the game finds no rotation for them.
        return values()[Math.floorMod(x / 90, 4) * 4 + Math.floorMod(y / 90, 4)];
    }
    public Transformation m_6189_() {
        return new Transformation(new Matrix4f().rotationYXZ((float) Math.toRadians(-90 * (ordinal() % 4)), (float) Math.toRadians(-90 * (ordinal() / 4)), 0));
    }
}
