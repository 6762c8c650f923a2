// Stand-in (stubs/) : net.minecraft.world.entity.SpawnGroupData, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
