// Stand-in (stubs/) : net.minecraft.world.entity.LivingEntity, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity;

public abstract class LivingEntity extends Entity {
}
