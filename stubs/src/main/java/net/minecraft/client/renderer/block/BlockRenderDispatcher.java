// Stand-in (stubs/) : net.minecraft.client.renderer.block.BlockRenderDispatcher, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
}
