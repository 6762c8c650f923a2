// Stand-in (stubs/) : net.minecraft.world.item.Item, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public static class Properties {
    }
}
