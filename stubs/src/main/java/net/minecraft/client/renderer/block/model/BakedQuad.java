// Stand-in (stubs/) : net.minecraft.client.renderer.block.model.BakedQuad, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block.model;

public class BakedQuad {
}
