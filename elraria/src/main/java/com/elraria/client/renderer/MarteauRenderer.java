/*
 * Draws the hammer item with a baked model chosen for each stack: the model for its step in DEGRES
 * when MarteauItem.estArme says it is armed, otherwise NU. The model locations are built once in
 * the static block, one for each of the MarteauItem.MARCHES steps. The quads are then written
 * straight into a buffer under the current pose, in the same way as Pieces.dessiner.
 */
package com.elraria.client.renderer;

import com.elraria.item.MarteauItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.model.data.ModelData;

/** Le marteau : l'un des quatre modèles selon sa marche s'il est armé, sinon le modèle nu. */
public class MarteauRenderer extends BlockEntityWithoutLevelRenderer {

    /**
     * Index i holds marteau/marteau_i, so MarteauItem.marche must return a value from 0 to MARCHES
     * - 1, or the array lookup throws.
     */
    public static final ResourceLocation[] DEGRES = new ResourceLocation[MarteauItem.MARCHES];
    public static final ResourceLocation NU =
            new ResourceLocation("moreblock_marble", "marteau/marteau_nu");
    static {
        for (int marche = 0; marche < MarteauItem.MARCHES; marche++) {
            DEGRES[marche] = new ResourceLocation("moreblock_marble", "marteau/marteau_" + marche);
        }
    }

    public MarteauRenderer(BlockEntityRenderDispatcher blocs, EntityModelSet modeles) {
        super(blocs, modeles);
    }

    @Override
    public void m_108829_(ItemStack marteau, ItemDisplayContext contexte, PoseStack pose,
                          MultiBufferSource tampons, int lumiere, int recouvrement) {
        Minecraft jeu = Minecraft.m_91087_();
        // Both the step and the armed flag are read from the stack on every frame, so a change to
        // either shows at once with no cache to clear.
        BakedModel modele = jeu.m_91304_().getModel(
                MarteauItem.estArme(marteau) ? DEGRES[MarteauItem.marche(marteau)] : NU);

        // The last argument, taken from the stack, decides whether the glint layer is added on top
        // of the hammer.
        VertexConsumer sommets = ItemRenderer.m_115211_(tampons,
                Sheets.m_110790_(), true, marteau.m_41790_());

        // The fixed seed 42 makes any randomised quads come out the same on every frame, so the
        // model does not flicker between variants.
        RandomSource tirage = RandomSource.m_216335_(42L);
        // Collects the quads with no side first, then the quads of each of the six faces, all
        // asked for the solid render type; quads the model stores only under other render types
        // are not drawn.
        List<BakedQuad> morceaux = new ArrayList<>(
                modele.getQuads(null, null, tirage, ModelData.EMPTY, RenderType.m_110463_()));
        for (Direction face : Direction.values()) {
            morceaux.addAll(modele.getQuads(null, face, tirage, ModelData.EMPTY, RenderType.m_110463_()));
        }
        for (BakedQuad morceau : morceaux) {
            // A colour of 1,1,1,1 leaves the texture untinted, and the given light and overlay are
            // applied to every quad.
            sommets.putBulkData(pose.m_85850_(), morceau, 1.0F, 1.0F, 1.0F, 1.0F, lumiere, recouvrement, false);
        }
    }
}
