// Stand-in (stubs/) : net.minecraft.client.renderer.block.ModelBlockRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block;

public class ModelBlockRenderer {
}
