// Stand-in (stubs/) : com.mojang.blaze3d.vertex.PoseStack, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public static class Pose {
    }
}
