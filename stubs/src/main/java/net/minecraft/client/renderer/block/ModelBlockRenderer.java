// Stand-in (stubs/) : net.minecraft.client.renderer.block.ModelBlockRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import java.util.Arrays;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class ModelBlockRenderer {
    // Chaque face (et les quads sans face) passe au tampon, transformée par la pose.
    public void renderModel(PoseStack.Pose pose, VertexConsumer tampon, BlockState etat, BakedModel modele, float r, float g, float b, int lumiere, int recouvrement, ModelData donnees, RenderType type) {
        hote.ClientHote.tracer("modele", etat, type);
        Direction[] faces = Arrays.copyOf(Direction.values(), 7);
        // Each quad gets r, g, b unchanged whether tinted or not, unlike the game, which uses
        // white for untinted quads.
        for (Direction d : faces)
            for (BakedQuad q : modele.getQuads(etat, d, RandomSource.m_216335_(42), donnees, type))
                tampon.putBulkData(pose, q, r, g, b, 1, lumiere, recouvrement, false);
    }
}
