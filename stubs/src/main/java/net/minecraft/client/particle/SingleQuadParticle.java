// Stand-in (stubs/) : net.minecraft.client.particle.SingleQuadParticle, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
    protected float f_107663_ = 0.1F * (f_107223_.m_188501_() * 0.5F + 0.5F) * 2;
    protected SingleQuadParticle(ClientLevel niveau, double x, double y, double z) { super(niveau, x, y, z); }
}
