// Stand-in (stubs/) : net.minecraft.core.particles.ParticleTypes, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core.particles;

public class ParticleTypes {
}
