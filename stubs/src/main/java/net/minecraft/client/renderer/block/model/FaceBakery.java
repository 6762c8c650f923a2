// Stand-in (stubs/) : net.minecraft.client.renderer.block.model.FaceBakery, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class FaceBakery {
    // Par face : coins haut-gauche, bas-gauche, bas-droite, haut-droite vus du dehors, en indices de {x0,y0,z0,x1,y1,z1}.
    private static final int[][] COINS = {
            {0, 1, 5, 0, 1, 2, 3, 1, 2, 3, 1, 5}, {0, 4, 2, 0, 4, 5, 3, 4, 5, 3, 4, 2},
            {3, 4, 2, 3, 1, 2, 0, 1, 2, 0, 4, 2}, {0, 4, 5, 0, 1, 5, 3, 1, 5, 3, 4, 5},
            {0, 4, 2, 0, 1, 2, 0, 1, 5, 0, 4, 5}, {3, 4, 5, 3, 1, 5, 3, 1, 2, 3, 4, 2}};
    /**
     * Unlike the game, UV lock and rotation rescale are ignored, the normal slot stays zero where
     * Forge fills it, and the face comes from turning d by the matrix rather than from the baked
     * corners.
     */
    public BakedQuad m_111600_(Vector3f de, Vector3f a, BlockElementFace face, TextureAtlasSprite image, Direction d,
                               ModelState etat, BlockElementRotation rotation, boolean ombre, ResourceLocation nom) {
        float[] b = {de.x / 16, de.y / 16, de.z / 16, a.x / 16, a.y / 16, a.z / 16}, uv = face.uv.uvs;
        float[][] coinsUv = {{uv[0], uv[1]}, {uv[0], uv[3]}, {uv[2], uv[3]}, {uv[2], uv[1]}};
        int[] c = COINS[d.ordinal()], s = new int[32];
        Matrix4f m = etat.m_6189_().m_252783_();
        for (int i = 0; i < 4; i++) {
            Vector3f p = new Vector3f(b[c[3 * i]], b[c[3 * i + 1]], b[c[3 * i + 2]]);
            if (rotation != null) {
                Vector3f o = new Vector3f(rotation.origine()).div(16);
                Direction.Axis x = rotation.axe();
                p.sub(o).rotate(new Quaternionf().rotationAxis((float) Math.toRadians(rotation.angle()),
                        x == Direction.Axis.X ? 1 : 0, x == Direction.Axis.Y ? 1 : 0, x == Direction.Axis.Z ? 1 : 0)).add(o);
            }
            m.transformPosition(p.sub(0.5F, 0.5F, 0.5F)).add(0.5F, 0.5F, 0.5F);
            float[] t = coinsUv[(i + face.uv.rotation / 90) % 4];
            s[8 * i] = Float.floatToRawIntBits(p.x);
            s[8 * i + 1] = Float.floatToRawIntBits(p.y);
            s[8 * i + 2] = Float.floatToRawIntBits(p.z);
            s[8 * i + 3] = -1;
            s[8 * i + 4] = Float.floatToRawIntBits(image.m_118367_(t[0]));
            s[8 * i + 5] = Float.floatToRawIntBits(image.m_118393_(t[1]));
        }
        return new BakedQuad(s, face.teinte, Direction.m_252919_(m, d), image, ombre);
    }
}
