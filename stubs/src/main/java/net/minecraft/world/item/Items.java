// Stand-in (stubs/) : net.minecraft.world.item.Items, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public class Items {
}
