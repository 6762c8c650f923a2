// Stand-in (stubs/) : net.minecraft.client.renderer.block.model.BlockElement, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block.model;

public class BlockElement {
}
