// Stand-in (stubs/) : net.minecraft.world.entity.item.ItemEntity, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;

public class ItemEntity extends Entity {
}
