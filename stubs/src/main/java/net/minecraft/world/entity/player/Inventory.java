// Stand-in (stubs/) : net.minecraft.world.entity.player.Inventory, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;

public class Inventory implements Container {
}
