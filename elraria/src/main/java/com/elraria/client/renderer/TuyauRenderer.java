/*
 * Draws a ribbon for each player holding a saw linked to water. The ribbon runs from the player's
 * hold point to the water outlet and sags like a lead. dessinerLesTuyaux finds each end point with
 * tuyauDe, and dessiner sets up the camera-relative pose, the ribbon width and the light at both
 * ends. paire and teindre then emit the ribbon's vertices step by step.
 */
package com.elraria.client.renderer;

import com.elraria.Marbres;
import com.elraria.client.PointsDeLaScie;
import com.elraria.eau.Arrosage;
import com.elraria.eau.SourceDEau;
import com.elraria.item.ScieItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.pridedor.port1201.Composants;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/**
 * Le tuyau qui relie la scie d'un joueur à sa source d'eau, dessiné comme un
 * ruban courbé à la manière d'une laisse.
 */
public final class TuyauRenderer {

    /**
     * Number of steps along the hose; each pass emits SEGMENTS + 1 = 25 vertex pairs.
     */
    private static final int SEGMENTS = 24;

    /** Épaisseur du ruban, en blocs. */
    private static final float EPAISSEUR = 0.045f;

    private static final float ROUGE = 0.88f;
    private static final float VERT = 0.68f;
    private static final float BLEU = 0.1f;

    /** Assombrissement de la face du dessous. */
    private static final float SOUS_LA_LUMIERE = 0.62f;

    /**
     * Holds only static members, so no instance is made.
     */
    private TuyauRenderer() {}

    /** Dessine le tuyau de chaque joueur qui en porte un. */
    public static void dessinerLesTuyaux(PoseStack pose, MultiBufferSource tampons, Vec3 camera,
                                         Iterable<? extends Player> joueurs, float partiel) {
        for (Player joueur : joueurs) {
            Vec3 bout = tuyauDe(joueur, partiel);
            if (bout != null) {
                dessiner(pose, tampons, camera, joueur, bout, partiel);
            }
        }
    }

    /**
     * Où arrive le tuyau de ce joueur, ou {@code null} s'il n'en a pas.
     */
    private static Vec3 tuyauDe(Player joueur, float partiel) {
        // Hands are checked in enum order, main hand first. The first saw with an attached block
        // or a back-fed hose wins; saws with neither are skipped.
        for (InteractionHand main : InteractionHand.values()) {
            ItemStack objet = joueur.m_21120_(main);
            if (!(objet.m_41720_() instanceof ScieItem)) {
                continue;
            }
            BlockPos cuve = Composants.get(objet, Marbres.ATTACHE.get());
            if (cuve != null) {
                // La sortie de la source, ou à défaut un point au-dessus du bloc.
                return joueur.m_9236_().m_7702_(cuve) instanceof SourceDEau source
                        ? source.sortie()
                        : new Vec3(cuve.m_123341_() + 0.5, cuve.m_123342_() + 0.9, cuve.m_123343_() + 0.5);
            }
            // Without an attached position, the hose can instead come from the player's back, if
            // Arrosage.parLeDos allows it.
            if (Arrosage.parLeDos(objet, joueur)) {
                return PointsDeLaScie.sortieDuDos(joueur, partiel);
            }
        }
        // Null tells the caller to draw nothing for this player.
        return null;
    }

    private static void dessiner(PoseStack pose, MultiBufferSource tampons, Vec3 camera,
                                 Player joueur, Vec3 arrivee, float partiel) {
        Vec3 depart = joueur.m_7398_(partiel);
        BlockPos cuve = BlockPos.m_274446_(arrivee);

        pose.m_85836_();
        // Vertices are built relative to the start point, which is itself placed relative to the
        // camera, so the coordinates stay small.
        pose.m_85837_(depart.f_82479_ - camera.f_82479_,
                depart.f_82480_ - camera.f_82480_,
                depart.f_82481_ - camera.f_82481_);

        float dx = (float) (arrivee.f_82479_ - depart.f_82479_);
        float dy = (float) (arrivee.f_82480_ - depart.f_82480_);
        float dz = (float) (arrivee.f_82481_ - depart.f_82481_);

        // Demi-largeur du ruban, normalisée sur la distance horizontale.
        float large = EPAISSEUR * Mth.m_264536_(dx * dx + dz * dz) / 2f;
        // large works out to EPAISSEUR / (2 × horizontal distance). Swapping dx and dz then gives
        // a sideways offset of length EPAISSEUR / 2, perpendicular to the horizontal run. For
        // example, a run of 4 blocks along X gives ecartZ = 0.0225.
        float ecartX = dz * large;
        float ecartZ = dx * large;

        BlockPos ouEstLeJoueur = BlockPos.m_274446_(joueur.m_20299_(partiel));
        // Block and sky light are sampled at the player's position for this frame and at the
        // destination block, and paire blends them along the hose.
        int blocIci = joueur.m_9236_().m_45517_(LightLayer.BLOCK, ouEstLeJoueur);
        int blocLaBas = joueur.m_9236_().m_45517_(LightLayer.BLOCK, cuve);
        int cielIci = joueur.m_9236_().m_45517_(LightLayer.SKY, ouEstLeJoueur);
        int cielLaBas = joueur.m_9236_().m_45517_(LightLayer.SKY, cuve);

        VertexConsumer corde = tampons.m_6299_(RenderType.m_110475_());
        Matrix4f matrice = pose.m_85850_().m_252922_();

        // The outward walk lifts both vertices of each pair to EPAISSEUR, which makes a flat band.
        // The walk back from the far end pairs height 0 with EPAISSEUR, which makes a second band
        // slanting across the width. Together the two bands give the ribbon visible thickness.
        for (int pas = 0; pas <= SEGMENTS; pas++) {
            paire(corde, matrice, dx, dy, dz, blocIci, blocLaBas, cielIci, cielLaBas,
                    EPAISSEUR, EPAISSEUR, ecartX, ecartZ, pas, false);
        }
        for (int pas = SEGMENTS; pas >= 0; pas--) {
            paire(corde, matrice, dx, dy, dz, blocIci, blocLaBas, cielIci, cielLaBas,
                    EPAISSEUR, 0f, ecartX, ecartZ, pas, true);
        }

        pose.m_85849_();
    }

    /**
     * Une paire de sommets du ruban au pas donné, avec la lumière interpolée
     * entre les deux bouts.
     */
    private static void paire(VertexConsumer corde, Matrix4f matrice,
                              float dx, float dy, float dz,
                              int blocIci, int blocLaBas, int cielIci, int cielLaBas,
                              float hauteur, float epaisseur,
                              float ecartX, float ecartZ, int pas, boolean retour) {
        float frac = pas / (float) SEGMENTS;
        // Light levels are interpolated linearly and truncated to whole levels before packing;
        // halfway between block light 14 and 0 gives 7.
        int lumiere = LightTexture.m_109885_(
                (int) Mth.m_14179_(frac, blocIci, blocLaBas),
                (int) Mth.m_14179_(frac, cielIci, cielLaBas));
        // La courbe pend vers celui des deux bouts qui est le plus bas.
        float x = dx * frac;
        // For an end 4 blocks lower (dy = −4), halfway gives −4 + 4 × 0.25 = −3, so most of the
        // drop comes early. For dy = 4, halfway gives 1. Both forms give 0 at frac 0 and dy at
        // frac 1.
        float y = dy > 0f ? dy * frac * frac : dy - dy * (1f - frac) * (1f - frac);
        float z = dz * frac;

        // Each pair has one bright vertex and one darkened vertex; the return pass swaps which one
        // is darkened.
        teindre(corde, matrice, x - ecartX, y + epaisseur, z + ecartZ, lumiere, !retour);
        teindre(corde, matrice, x + ecartX, y + hauteur - epaisseur, z - ecartZ, lumiere, retour);
    }

    private static void teindre(VertexConsumer tuyau, Matrix4f matrice,
                                float x, float y, float z, int lumiere, boolean enHaut) {
        // Darkened vertices keep 62 % of the base colour, and alpha stays at 1.
        float part = enHaut ? 1f : SOUS_LA_LUMIERE;
        tuyau.m_252986_(matrice, x, y, z)
                .m_85950_(ROUGE * part, VERT * part, BLEU * part, 1f)
                .m_85969_(lumiere)
                .m_5752_();
    }
}
