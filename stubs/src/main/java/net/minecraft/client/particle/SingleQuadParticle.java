// Stand-in (stubs/) : net.minecraft.client.particle.SingleQuadParticle, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

public abstract class SingleQuadParticle extends Particle {
}
