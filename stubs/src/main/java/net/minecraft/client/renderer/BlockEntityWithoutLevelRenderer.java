// Stand-in (stubs/) : net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
