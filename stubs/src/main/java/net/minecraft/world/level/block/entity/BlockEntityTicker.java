// Stand-in (stubs/) : net.minecraft.world.level.block.entity.BlockEntityTicker, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.entity;

public interface BlockEntityTicker<T extends BlockEntity> {
}
