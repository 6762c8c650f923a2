// Stand-in (stubs/) : com.mojang.blaze3d.vertex.VertexConsumer, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
