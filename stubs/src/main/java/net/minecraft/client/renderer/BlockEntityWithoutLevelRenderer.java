// Stand-in (stubs/) : net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.*;

/**
 * Draws nothing: each render is only traced, and the constructor arguments are ignored.
 */
public class BlockEntityWithoutLevelRenderer {
    public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher rendus, EntityModelSet modeles) {}
    public void m_108829_(ItemStack objet, ItemDisplayContext contexte, PoseStack pose, MultiBufferSource tampons, int lumiere, int recouvrement) {
        hote.ClientHote.tracer("bewlr", objet, contexte);
    }
}
