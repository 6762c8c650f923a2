// Stand-in (stubs/) : net.minecraft.world.item.CreativeModeTabs, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public class CreativeModeTabs {
}
