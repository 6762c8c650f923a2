// Stand-in (stubs/) : net.minecraft.client.particle.SpriteSet, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

public interface SpriteSet {
}
