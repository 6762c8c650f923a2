// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot.functions;

public abstract class LootItemConditionalFunction {
    public static abstract class Serializer<T extends LootItemConditionalFunction> {
    }
}
