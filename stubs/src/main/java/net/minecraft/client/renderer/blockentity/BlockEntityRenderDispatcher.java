// Stand-in (stubs/) : net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
