// Stand-in (stubs/) : net.minecraft.client.particle.ParticleProvider, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public interface ParticleProvider<T extends ParticleOptions> {
}
