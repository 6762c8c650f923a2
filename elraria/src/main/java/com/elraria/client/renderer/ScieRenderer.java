package com.elraria.client.renderer;

import com.elraria.item.Lame;
import com.elraria.item.ScieItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.pridedor.port1201.DeltaTracker;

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

/**
 * La scie, animée : un chassis fixe et une lame qui tourne autour de son
 * pivot tant que la scie tenue en main tourne.
 *
 * <p>Deux régimes :</p>
 * <ul>
 *   <li>clic d'attaque relâché → rotation lente ;</li>
 *   <li>clic d'attaque maintenu → rotation rapide.</li>
 * </ul>
 */
public class ScieRenderer extends BlockEntityWithoutLevelRenderer {

    /** Le chassis et une lame de chaque matière. */
    public static final ResourceLocation CHASSIS = piece("chassis");
    public static final ResourceLocation LAME_FER = piece("lame_fer");
    public static final ResourceLocation LAME_DIAMANT = piece("lame_diamant");

    private static ResourceLocation piece(String nom) {
        return new ResourceLocation("moreblock_marble", "scie/" + nom);
    }

    /** Pivot de la lame dans le modèle de la scie, en blocs. */
    private static final float PIVOT_X = .5606f;
    private static final float PIVOT_Y = .4607f;
    private static final float PIVOT_Z = .7922f;

    /** Décalage de la lame le long de Z, en pixels puis en blocs. */
    private static final float DECALAGE_LAME_PIXELS = 0f;
    private static final float DECALAGE_LAME = DECALAGE_LAME_PIXELS / 16f;

    /** Degrés par tick, clic d'attaque relâché. */
    private static final float RALENTI = 9f;
    /** Degrés par tick, clic d'attaque maintenu. */
    private static final float PLEIN_REGIME = 54f;

    private static float angle;
    private static float vitesse;

    public ScieRenderer(BlockEntityRenderDispatcher blocs, EntityModelSet modeles) {
        super(blocs, modeles);
    }

    /**
     * Avance la rotation d'un tick, selon la scie que tient le joueur local.
     */
    public static void avancer() {
        Minecraft jeu = Minecraft.m_91087_();
        // Reset every tick: with no saw or the saw stopped, the blade holds its angle and the
        // interpolation adds nothing.
        vitesse = 0f;
        if (jeu.f_91074_ != null) {
            var enMain = jeu.f_91074_.m_21205_();
            if (enMain.m_41720_() instanceof ScieItem && ScieItem.tourne(enMain)) {
                // Clic d'attaque maintenu : plein régime.
                vitesse = jeu.f_91066_.f_92096_.m_90857_() ? PLEIN_REGIME : RALENTI;
            }
        }
        // Kept within 0..360 so the float doesn't lose precision over a long session.
        angle = (angle + vitesse) % 360f;
    }

    /** L'angle, avancé jusqu'à l'instant exact de cette image. */
    private static float angleAffiche() {
        float fraction = DeltaTracker.of(Minecraft.m_91087_()).getGameTimeDeltaPartialTick(false);
        // Between two ticks the angle advances by the current speed times the fraction elapsed, so
        // 54°/tick at half a tick gives +27°.
        return angle + vitesse * fraction;
    }

    @Override
    public void m_108829_(ItemStack scie, ItemDisplayContext contexte, PoseStack pose, MultiBufferSource tampons,
                        int lumiere, int recouvrement) {
        Minecraft jeu = Minecraft.m_91087_();
        BakedModel chassis = jeu.m_91304_().getModel(CHASSIS);
        VertexConsumer sommets = ItemRenderer.m_115211_(tampons, Sheets.m_110790_(), true, scie.m_41790_());

        dessiner(chassis, pose, sommets, lumiere, recouvrement);

        Lame montee = lameDe(scie);
        // With no blade mounted, only the frame is drawn.
        if (montee == null) {
            return;
        }
        BakedModel lame = jeu.m_91304_().getModel(
                montee == Lame.DIAMANT ? LAME_DIAMANT : LAME_FER);
        pose.m_85836_();
        // The offset is applied before the pivot so it shifts the whole blade without moving the
        // centre of rotation relative to it.
        pose.m_252880_(0, 0, DECALAGE_LAME);
        pose.m_252880_(PIVOT_X, PIVOT_Y, PIVOT_Z);
        pose.m_252781_(Axis.f_252529_.m_252977_(angleAffiche()));
        pose.m_252880_(-PIVOT_X, -PIVOT_Y, -PIVOT_Z);
        dessiner(lame, pose, sommets, lumiere, recouvrement);
        pose.m_85849_();
    }

    /** La lame montée sur la scie, ou {@code null} s'il n'y en a pas. */
    private static Lame lameDe(ItemStack scie) {
        return scie.m_41720_() instanceof ScieItem outil ? outil.lame() : null;
    }

    /** Tous les quads d'un modèle, toutes faces confondues. */
    private static void dessiner(BakedModel modele, PoseStack pose, VertexConsumer sommets,
                                 int lumiere, int recouvrement) {
        // Fixed seed so a model with random variants always shows the same one, with no flicker
        // from frame to frame.
        RandomSource tirage = RandomSource.m_216335_(42L);
        List<BakedQuad> morceaux = new ArrayList<>();
        // Unculled quads (null side) and then those of each face: an item has no neighbour hiding
        // a face, so everything is drawn.
        morceaux.addAll(modele.getQuads(null, null, tirage, ModelData.EMPTY, RenderType.m_110463_()));
        for (Direction face : Direction.values()) {
            morceaux.addAll(modele.getQuads(null, face, tirage, ModelData.EMPTY, RenderType.m_110463_()));
        }

        for (BakedQuad morceau : morceaux) {
            sommets.putBulkData(pose.m_85850_(), morceau, 1f, 1f, 1f, 1f, lumiere, recouvrement, false);
        }
    }
}
