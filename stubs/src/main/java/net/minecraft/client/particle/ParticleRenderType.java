// Stand-in (stubs/) : net.minecraft.client.particle.ParticleRenderType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

public interface ParticleRenderType {
}
