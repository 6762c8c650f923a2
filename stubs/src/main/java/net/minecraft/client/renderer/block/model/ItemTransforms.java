// Stand-in (stubs/) : net.minecraft.client.renderer.block.model.ItemTransforms, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public static final ItemTransforms AUCUNE = new ItemTransforms();
}
