// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.functions.LootItemFunctionType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.Serializer;

public class LootItemFunctionType {
    private final Serializer<? extends LootItemFunction> serialiseur;

    public LootItemFunctionType(Serializer<? extends LootItemFunction> serialiseur) { this.serialiseur = serialiseur; }

    public Serializer<? extends LootItemFunction> serialiseur() { return serialiseur; }
}
