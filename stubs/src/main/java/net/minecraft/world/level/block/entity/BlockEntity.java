// Stand-in (stubs/) : net.minecraft.world.level.block.entity.BlockEntity, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
