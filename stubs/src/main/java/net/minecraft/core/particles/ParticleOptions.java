// Stand-in (stubs/) : net.minecraft.core.particles.ParticleOptions, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
