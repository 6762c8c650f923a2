// Stand-in (stubs/) : net.minecraft.client.renderer.block.model.BlockFaceUV, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block.model;

public class BlockFaceUV {
}
