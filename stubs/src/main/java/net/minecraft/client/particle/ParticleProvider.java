// Stand-in (stubs/) : net.minecraft.client.particle.ParticleProvider, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;

public interface ParticleProvider<T extends ParticleOptions> {
    Particle m_6966_(T type, ClientLevel niveau, double x, double y, double z, double dx, double dy, double dz);
}
