// Stand-in (stubs/) : net.minecraft.client.renderer.blockentity.BlockEntityRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {
}
