package com.pelvomex.convoyeur;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;

/** Dessine les objets posés sur le tapis, à mesure qu'ils glissent. */
public class ConvoyeurRenderer implements BlockEntityRenderer<ConvoyeurBlockEntity> {

    /** Taille d'un objet posé sur le tapis. */
    private static final float TAILLE = 0.30F;

    public ConvoyeurRenderer(BlockEntityRendererProvider.Context contexte) {
        // Rien à charger : un objet se dessine comme s'il était lâché.
    }

    @Override
    public void m_6922_(ConvoyeurBlockEntity tapis, float partiel, PoseStack pose,
                       MultiBufferSource tampons, int lumiere, int recouvrement) {
        if (tapis.colis().isEmpty() || tapis.m_58904_() == null) {
            return;
        }
        Direction sens = tapis.sens();
        ConvoyeurBlock.Forme forme = tapis.forme();

        for (Colis c : tapis.colis()) {
            // Position interpolée entre les ticks : le mouvement est lisse.
            float le = Mth.m_14179_(partiel, c.avant, c.le);

            pose.m_85836_();
            // On se place au centre du bloc, on tourne la scène selon le sens
            // du tapis, puis on avance le long du tapis au niveau de la surface.
            pose.m_85837_(0.5, 0, 0.5);
            // Turns the scene so that local +Z follows the belt direction.
            pose.m_252781_(Axis.f_252436_.m_252977_(-sens.m_122435_()));
            // The le - 0.5 shift brings the centre back: 0 is the entry edge, 1 the exit edge.
            pose.m_85837_(0, forme.surface(le), le - 0.5);
            if (forme != ConvoyeurBlock.Forme.PLAT) {
                // Tilts the parcel to match the 45-degree slope.
                pose.m_252781_(Axis.f_252529_.m_252977_(forme == ConvoyeurBlock.Forme.MONTE ? -45 : 45));
            }

            // Au-dessus d'une hauteur de bloc, on prend la lumière du bloc du dessus.
            int ici = forme.surface(le) > 1 ? LevelRenderer.m_109541_(tapis.m_58904_(), tapis.m_58899_().m_7494_()) : lumiere;
            RenduObjet.poser(c, TAILLE, pose, tampons, ici, tapis.m_58904_());
            pose.m_85849_();
        }
    }
}
