// Stand-in (stubs/) : com.mojang.blaze3d.vertex.PoseStack, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> piles = new ArrayDeque<>();
    public PoseStack() { piles.push(new Pose(new Matrix4f(), new Matrix3f())); }
    public void m_85836_() { Pose p = piles.peek(); piles.push(new Pose(new Matrix4f(p.pose), new Matrix3f(p.normale))); }
    public void m_85849_() { piles.pop(); }
    public Pose m_85850_() { return piles.peek(); }
    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
    public void m_252880_(float x, float y, float z) { piles.peek().pose.translate(x, y, z); }
    /**
     * Only the position matrix is scaled here; Minecraft's PoseStack also adjusts the normal
     * matrix when it scales.
     */
    public void m_85841_(float x, float y, float z) { piles.peek().pose.scale(x, y, z); }
    public void m_252781_(Quaternionf q) { piles.peek().pose.rotate(q); piles.peek().normale.rotate(q); }
    public void m_252931_(Matrix4f m) { piles.peek().pose.mul(m); }
    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normale;
        Pose(Matrix4f pose, Matrix3f normale) { this.pose = pose; this.normale = normale; }
        public Matrix4f m_252922_() { return pose; }
        public Matrix3f m_252943_() { return normale; }
    }
}
