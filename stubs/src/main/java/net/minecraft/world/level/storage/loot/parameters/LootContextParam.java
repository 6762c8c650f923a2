// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.parameters.LootContextParam, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParam<T> {
    private final ResourceLocation nom;

    public LootContextParam(ResourceLocation nom) { this.nom = nom; }

    public String toString() { return "<parameter " + nom + ">"; }
}
