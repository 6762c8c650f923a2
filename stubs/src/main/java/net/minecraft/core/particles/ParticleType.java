// Stand-in (stubs/) : net.minecraft.core.particles.ParticleType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    protected ParticleType(boolean sansLimite) {}
}
