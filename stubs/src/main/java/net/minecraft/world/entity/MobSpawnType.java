// Stand-in (stubs/) : net.minecraft.world.entity.MobSpawnType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity;

public enum MobSpawnType {
    ;
}
