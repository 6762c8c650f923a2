/*
 * Draws the polisher's drum as a separate baked model, turned to match the block's facing and spun
 * about a fixed pivot while the state's EN_MARCHE value is true. The render method picks a
 * quarter-turn with angleDuMeuble and applies it about the block centre. It then applies the spin
 * about the pivot and passes the model to the block model renderer with a white tint.
 */
package com.elraria.client.renderer;

import com.elraria.block.PolisseuseBlock;
import com.elraria.block.entity.PolisseuseBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.mojang.math.Transformation;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

/**
 * Le tambour de la polisseuse : un modèle à part, tourné selon l'orientation
 * du bloc, qui tourne autour de son pivot quand la machine est en marche.
 */
public class TambourRenderer implements BlockEntityRenderer<PolisseuseBlockEntity> {

    public static final ResourceLocation MODELE =
            new ResourceLocation("moreblock_marble", "block/polisseuse_tambour");

    /** Pivot du tambour, en blocs. */
    private static final float PIVOT_X = 0.5f;
    /**
     * Y 1.0625 and Z 1 put the pivot outside the block's unit cube. The pivot is measured in the
     * model's frame after the facing turn.
     */
    private static final float PIVOT_Y = 1.0625f;
    private static final float PIVOT_Z = 1f;

    /** Vitesse de rotation, en degrés par tick. */
    private static final float VITESSE = 6f;

    private final BlockEntityRendererProvider.Context contexte;

    public TambourRenderer(BlockEntityRendererProvider.Context contexte) {
        this.contexte = contexte;
    }

    @Override
    public void m_6922_(PolisseuseBlockEntity machine, float partiel, PoseStack pose,
                        MultiBufferSource tampons, int lumiere, int recouvrement) {
        BlockState etat = machine.m_58900_();
        // Guards against a state without the property, which the property lookup further down
        // would reject.
        if (!etat.m_61138_(PolisseuseBlock.EN_MARCHE)) {
            return; // l'état n'est pas celui d'une polisseuse
        }
        Minecraft jeu = Minecraft.m_91087_();
        BakedModel modele = jeu.m_91304_().getModel(MODELE);
        // An unknown model resolves to the missing model, so comparing against it skips drawing
        // the placeholder.
        if (modele == jeu.m_91304_().m_119409_()) {
            return; // modèle introuvable
        }

        // When the machine is stopped, or has no level, the drum is drawn at angle 0.
        float angle = 0f;
        // 3600 ticks at 6° per tick is 21 600°, exactly 60 turns, so wrapping at the modulo causes
        // no visible jump.
        if (etat.m_61143_(PolisseuseBlock.EN_MARCHE) && machine.m_58904_() != null) {
            // Modulo 3600 avant de multiplier, pour garder la précision du float.
            angle = (machine.m_58904_().m_46467_() % 3600L + partiel) * VITESSE;
        }

        Direction face = etat.m_61143_(PolisseuseBlock.FACING);
        pose.m_85836_();
        Transformation quartDeTour = BlockModelRotation
                .m_119153_(0, angleDuMeuble(face))
                .m_6189_();
        // Rotating between translations to and from (.5, .5, .5) turns the model about the block
        // centre. The spin that follows is then applied about the pivot in that turned frame.
        pose.m_252880_(.5f, .5f, .5f);
        pose.m_252931_(quartDeTour.m_252783_()); // orientation du bloc
        pose.m_252880_(-.5f, -.5f, -.5f);
        pose.m_252880_(PIVOT_X, PIVOT_Y, PIVOT_Z);
        pose.m_252781_(Axis.f_252403_.m_252977_(angle));
        pose.m_252880_(-PIVOT_X, -PIVOT_Y, -PIVOT_Z);

        VertexConsumer sommets = tampons.m_6299_(Sheets.m_110790_());
        jeu.m_91289_().m_110937_().renderModel(pose.m_85850_(), sommets, etat,
                modele, 1f, 1f, 1f, lumiere, recouvrement, ModelData.EMPTY,
                RenderType.m_110463_());
        pose.m_85849_();
    }

    /** Rotation en Y du modèle, en degrés, selon la direction du bloc. */
    private static int angleDuMeuble(Direction face) {
        // NORTH gets no turn, and so do UP and DOWN through the default arm. EAST, SOUTH and WEST
        // get 90°, 180° and 270°.
        return switch (face) {
            case EAST -> 90;
            case SOUTH -> 180;
            case WEST -> 270;
            default -> 0;
        };
    }

    @Override
    public boolean m_5932_(PolisseuseBlockEntity machine) {
        // Returns false, so the drum is not marked to render while its block is off screen.
        return false;
    }

    @Override
    public int m_142163_() {
        // Returns 48, the distance in blocks within which the drum is drawn.
        return 48;
    }
}
