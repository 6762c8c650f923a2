// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.LootContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot;

public class LootContext {
}
