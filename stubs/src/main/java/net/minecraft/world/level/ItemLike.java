// Stand-in (stubs/) : net.minecraft.world.level.ItemLike, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item m_5456_();
}
