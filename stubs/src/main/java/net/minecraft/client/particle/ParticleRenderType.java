// Stand-in (stubs/) : net.minecraft.client.particle.ParticleRenderType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107431_ = new ParticleRenderType() {};
}
