// Stand-in (stubs/) : net.minecraft.world.item.ItemDisplayContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    ;
}
