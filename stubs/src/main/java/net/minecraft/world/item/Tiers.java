// Stand-in (stubs/) : net.minecraft.world.item.Tiers, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    ;
}
