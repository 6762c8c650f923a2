// Stand-in (stubs/) : net.minecraft.client.renderer.blockentity.BlockEntityRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {
    void m_6922_(T entite, float partiel, PoseStack pose, MultiBufferSource tampons, int lumiere, int recouvrement);
    default boolean m_5932_(T entite) { return false; }
    default int m_142163_() { return 64; }
}
