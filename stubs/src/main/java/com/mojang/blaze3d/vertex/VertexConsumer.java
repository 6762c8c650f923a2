// Stand-in (stubs/) : com.mojang.blaze3d.vertex.VertexConsumer, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.block.model.BakedQuad;
import org.joml.*;

public interface VertexConsumer {
    VertexConsumer sommet(float x, float y, float z);
    VertexConsumer m_85950_(float r, float g, float b, float a);
    VertexConsumer m_7421_(float u, float v);
    VertexConsumer m_86008_(int recouvrement);
    VertexConsumer m_85969_(int lumiere);
    VertexConsumer normale(float x, float y, float z);
    void m_5752_();
    default VertexConsumer m_252986_(Matrix4f m, float x, float y, float z) {
        Vector3f v = m.transformPosition(x, y, z, new Vector3f());
        return sommet(v.x, v.y, v.z);
    }
    default VertexConsumer m_252939_(Matrix3f m, float x, float y, float z) {
        Vector3f v = m.transform(x, y, z, new Vector3f());
        return normale(v.x, v.y, v.z);
    }
    /**
     * The boolean is ignored and no normal is written; Minecraft can read the quad's own colour
     * and writes each vertex's face normal.
     */
    default void putBulkData(PoseStack.Pose p, BakedQuad q, float r, float g, float b, float a, int lumiere, int recouvrement, boolean lire) {
        int[] d = q.m_111303_();
        for (int k = 0; k < d.length; k += d.length / 4) {
            m_252986_(p.m_252922_(), Float.intBitsToFloat(d[k]), Float.intBitsToFloat(d[k + 1]), Float.intBitsToFloat(d[k + 2]))
                    .m_85950_(r, g, b, a).m_7421_(Float.intBitsToFloat(d[k + 4]), Float.intBitsToFloat(d[k + 5]))
                    .m_86008_(recouvrement).m_85969_(lumiere);
            m_5752_();
        }
    }
}
