// Stand-in (stubs/) : net.minecraft.world.entity.Mob, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity;

public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level niveau) { super(type, niveau); }
}
