// Stand-in (stubs/) : net.minecraft.client.renderer.entity.ItemRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
