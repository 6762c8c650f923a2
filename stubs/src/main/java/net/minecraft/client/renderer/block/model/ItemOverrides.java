// Stand-in (stubs/) : net.minecraft.client.renderer.block.model.ItemOverrides, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block.model;

public class ItemOverrides {
    public static final ItemOverrides f_111734_ = new ItemOverrides();
}
