// Stand-in (stubs/) : net.minecraft.client.renderer.LevelRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import it.unimi.dsi.fastutil.ints.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.BlockDestructionProgress;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LevelRenderer {
    // Fissures en cours, par casseur ; lu par réflexion (Rendu.fissures du port).
    private final Int2ObjectMap<BlockDestructionProgress> destroyingBlocks = new Int2ObjectOpenHashMap<>();
    /**
     * Light is read straight from both layers, so emissive blocks get none of the full-bright
     * value Minecraft gives them.
     */
    public static int m_109541_(BlockAndTintGetter niveau, BlockPos pos) {
        return LightTexture.m_109885_(niveau.m_45517_(LightLayer.BLOCK, pos), niveau.m_45517_(LightLayer.SKY, pos));
    }
    // Les 12 arêtes de chaque boîte de la forme, en traits.
    public static void m_285900_(PoseStack pose, VertexConsumer traits, VoxelShape forme, double dx, double dy, double dz, float r, float g, float b, float a, boolean normales) {
        for (AABB c : forme.m_83299_())
            for (int i = 0; i < 8; i++)
                for (int k = 1; k < 8; k <<= 1)
                    if ((i & k) == 0)
                        for (int j : new int[]{i, i | k}) {
                            traits.m_252986_(pose.m_85850_().m_252922_(), (float) ((j & 1) == 0 ? c.f_82288_ + dx : c.f_82291_ + dx),
                                    (float) ((j & 2) == 0 ? c.f_82289_ + dy : c.f_82292_ + dy), (float) ((j & 4) == 0 ? c.f_82290_ + dz : c.f_82293_ + dz))
                                    .m_85950_(r, g, b, a).normale(k & 1, k >> 1 & 1, k >> 2 & 1);
                            traits.m_5752_();
                        }
    }
    public void vider() { destroyingBlocks.clear(); }
    /**
     * Keeps only which block each breaker hits, and the stage is never stored, unlike Minecraft,
     * which sets it on the entry at every call.
     */
    public void m_109774_(int casseur, BlockPos pos, int avancement) {
        if (avancement < 0 || avancement >= 10) destroyingBlocks.remove(casseur);
        else {
            BlockDestructionProgress f = destroyingBlocks.get(casseur);
            if (f == null || !f.m_139985_().equals(pos)) destroyingBlocks.put(casseur, new BlockDestructionProgress(casseur, pos));
        }
    }
}
