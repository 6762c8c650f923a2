// Stand-in (stubs/) : net.minecraftforge.common.loot.IGlobalLootModifier, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.loot;

public interface IGlobalLootModifier {
}
