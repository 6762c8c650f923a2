// Stand-in (stubs/) : net.minecraft.core.particles.SimpleParticleType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean sansLimite) { super(sansLimite); }
}
