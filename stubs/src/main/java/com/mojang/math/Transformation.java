// Stand-in (stubs/) : com.mojang.math.Transformation, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.math;

import org.joml.Matrix4f;

public class Transformation {
    private final Matrix4f matrice;
    /**
     * Null is kept as is; Minecraft substitutes the identity matrix.
     */
    public Transformation(Matrix4f matrice) { this.matrice = matrice; }
    public Matrix4f m_252783_() { return new Matrix4f(matrice); }
}
