// Stand-in (stubs/) : net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> creer(Context contexte);
    /**
     * Context carries nothing here, unlike the game's, which holds the dispatchers and models.
     */
    class Context {
    }
}
