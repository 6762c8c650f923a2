// Stand-in (stubs/) : net.minecraft.world.entity.EntityType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
