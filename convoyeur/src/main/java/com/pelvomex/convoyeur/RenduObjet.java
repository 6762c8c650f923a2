/*
 * Draws one parcel's item stack in the world as one to three copies, chosen by stack count. A
 * random source seeded from the parcel's graine sets the base spin and each extra copy's offset
 * and turn, so a parcel looks the same every frame. Volume models stand raised and scaled up,
 * while flat items are turned to lie flat.
 */
package com.pelvomex.convoyeur;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.level.Level;

/** Dessine un objet du monde comme s'il était lâché : item ou bloc. */
public final class RenduObjet {

    private RenduObjet() {
    }

    public static void poser(Colis colis, float taille, PoseStack pose, MultiBufferSource tampons,
                             int lumiere, Level monde) {
        ItemRenderer rendu = Minecraft.m_91087_().m_91291_();
        BakedModel modele = rendu.m_174264_(colis.objet, monde, null, colis.graine);
        int n = colis.objet.m_41613_();
        // For example, 5 items give 2 copies, 33 or more give 3, and 4 or fewer give 1.
        int copies = n > 32 ? 3 : (n > 4 ? 2 : 1);
        // Values are drawn in a fixed order from this seed, so changing how many are drawn, or
        // their order, reshuffles how every parcel looks.
        RandomSource hasard = RandomSource.m_216335_(colis.graine);

        pose.m_85836_();
        pose.m_252781_(Axis.f_252436_.m_252977_(hasard.m_188501_() * 360F));
        for (int i = 0; i < copies; i++) {
            pose.m_85836_();
            if (i > 0) {
                pose.m_252880_((hasard.m_188501_() - 0.5F) * taille * 0.7F, 0.0F,
                        (hasard.m_188501_() - 0.5F) * taille * 0.7F);
                pose.m_252781_(Axis.f_252436_.m_252977_(hasard.m_188501_() * 90F));
            }
            // The first copy is raised by half the size, and each later copy sits 0.55 of the size
            // higher.
            if (modele.m_7539_()) {
                pose.m_252880_(0.0F, taille / 2F + i * taille * 0.55F, 0.0F);
                pose.m_85841_(taille * 2, taille * 2, taille * 2);
            } else {
                // Item plat : posé à plat.
                pose.m_252880_(0.0F, 0.02F + i * 0.025F, 0.0F);
                pose.m_252781_(Axis.f_252529_.m_252977_(90));
                pose.m_85841_(taille * 1.4F, taille * 1.4F, taille * 1.4F);
            }
            rendu.m_115143_(colis.objet, ItemDisplayContext.FIXED, false, pose, tampons,
                    lumiere, OverlayTexture.f_118083_, modele);
            pose.m_85849_();
        }
        // Each push has a matching pop, so the caller's pose stack comes back unchanged.
        pose.m_85849_();
    }
}
