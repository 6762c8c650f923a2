/*
 * Holds the locations of the tank's part models and two helpers that block renderers and the back
 * layer share. orienter turns a pose to match a facing about the block's vertical centre line, and
 * dessiner writes every quad of a baked model into a buffer under the current pose. Callers orient
 * first and then draw, so each part takes on the block's facing.
 */
package com.elraria.client.renderer;

import com.elraria.eau.Reperes;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.client.model.data.ModelData;

/**
 * Les modèles des pièces du réservoir, et les aides pour les poser dans le bloc comme sur le
 * joueur sans recopier le code.
 */
public final class Pieces {
    /**
     * Each part location is resolved by piece under the mod namespace.
     */
    public static final ResourceLocation POIGNEE = piece("reservoir_poignee");
    public static final ResourceLocation AIGUILLE = piece("reservoir_aiguille");
    public static final ResourceLocation HELICE = piece("reservoir_electrique_helice");
    public static final ResourceLocation AIGUILLE_ELECTRIQUE = piece("reservoir_electrique_aiguille");
    public static final ResourceLocation DOS = piece("reservoir_dos");

    /** Toutes les pièces ci-dessus. */
    public static final ResourceLocation[] TOUTES = {POIGNEE, AIGUILLE, HELICE, AIGUILLE_ELECTRIQUE, DOS};

    private Pieces() {
    }

    /**
     * For example, "reservoir_dos" gives moreblock_marble:block/reservoir_dos.
     */
    private static ResourceLocation piece(String nom) {
        return new ResourceLocation("moreblock_marble", "block/" + nom);
    }

    /** Tourne la pose autour de l'axe vertical passant par le centre du bloc, selon la face. */
    public static void orienter(PoseStack pose, Direction face) {
        // Moving to the centre, rotating and moving back makes the turn pivot on (0.5, 0, 0.5)
        // rather than the block corner.
        pose.m_252880_(0.5F, 0.0F, 0.5F);
        // The angle from Reperes.angle is negated before being used as a rotation about the
        // vertical axis.
        pose.m_252781_(Axis.f_252436_.m_252977_(-Reperes.angle(face)));
        pose.m_252880_(-0.5F, 0.0F, -0.5F);
    }

    public static void dessiner(ResourceLocation nom, PoseStack pose, VertexConsumer sommets,
                                int lumiere, int recouvrement) {
        // The model is looked up by location on each call, so any entry in TOUTES can be drawn.
        BakedModel modele = Minecraft.m_91087_().m_91304_().getModel(nom);
        // A fixed seed gives the same quads on every call for models that have random variants.
        RandomSource tirage = RandomSource.m_216335_(42L);
        // Quads with no side come first, then one batch for each face, all asked for the solid
        // render type; quads kept under any other render type are skipped.
        List<BakedQuad> morceaux = new ArrayList<>(
                modele.getQuads(null, null, tirage, ModelData.EMPTY, RenderType.m_110463_()));
        for (Direction face : Direction.values()) {
            morceaux.addAll(modele.getQuads(null, face, tirage, ModelData.EMPTY, RenderType.m_110463_()));
        }
        for (BakedQuad morceau : morceaux) {
            // An untinted colour is used; the light and overlay come from the caller.
            sommets.putBulkData(pose.m_85850_(), morceau, 1.0F, 1.0F, 1.0F, 1.0F, lumiere, recouvrement, false);
        }
    }
}
