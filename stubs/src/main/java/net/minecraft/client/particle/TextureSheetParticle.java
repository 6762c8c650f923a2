// Stand-in (stubs/) : net.minecraft.client.particle.TextureSheetParticle, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

public abstract class TextureSheetParticle extends SingleQuadParticle {
}
