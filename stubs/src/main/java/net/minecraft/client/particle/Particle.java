// Stand-in (stubs/) : net.minecraft.client.particle.Particle, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

public abstract class Particle {
}
