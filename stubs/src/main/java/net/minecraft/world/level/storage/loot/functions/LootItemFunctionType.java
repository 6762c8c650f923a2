// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.functions.LootItemFunctionType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot.functions;

public class LootItemFunctionType {
}
