// Stand-in (stubs/) : net.minecraft.client.particle.ParticleEngine, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public class ParticleEngine {
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
    }
}
