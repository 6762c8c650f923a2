// Stand-in (stubs/) : net.minecraft.world.entity.Entity, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity;

public abstract class Entity {
}
