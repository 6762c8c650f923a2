// Stand-in (stubs/) : net.minecraftforge.common.loot.LootModifier, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.loot;

public abstract class LootModifier implements IGlobalLootModifier {
}
