/*
 * On each block highlight event, draws extra outlines around the blocks a hammer ready to dig
 * would also take. Piquage.autour supplies the positions around the targeted block for the face
 * that Objets.plusProche picks from the player's look vector, and each position is filtered before
 * it is drawn.
 */
package com.elraria.client;

import com.elraria.Piquage;
import com.elraria.item.MarteauItem;
import com.pridedor.port1201.Objets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.client.event.RenderHighlightEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Contour des blocs que prendrait le prochain coup de marteau.
 */
public final class ApercuDuPiquage {

    /**
     * Opacité des traits.
     */
    private static final float OPACITE = 0.4F;

    private ApercuDuPiquage() {
    }


    /**
     * Dessine le contour de chaque bloc voisin de la cible que le marteau, prêt à creuser,
     * peut récolter.
     */
    @SubscribeEvent
    static void auCadre(RenderHighlightEvent.Block evenement) {
        var jeu = Minecraft.m_91087_();
        // Both client fields are read below, for the held stack and the world, so the frame is
        // skipped while either is null.
        if (jeu.f_91074_ == null || jeu.f_91073_ == null) return;

        var marteau = jeu.f_91074_.m_21205_();
        // Only a MarteauItem for which enEtatDeCreuser holds gets the preview, and the usual
        // highlight is left untouched.
        if (!(marteau.m_41720_() instanceof MarteauItem outil) || !MarteauItem.enEtatDeCreuser(marteau))
            return;

        var face = Objets.plusProche(jeu.f_91074_.m_20154_());
        var camera = evenement.getCamera().m_90583_();
        var traits = evenement.getMultiBufferSource().m_6299_(RenderType.m_110504_());
        var monde = jeu.f_91073_;

        for (var ou : Piquage.autour(evenement.getTarget().m_82425_(), face)) {
            var bloc = monde.m_8055_(ou);

            // Skips states that fail the first check or give a negative value from the second,
            // then those the hammer cannot harvest.
            if (bloc.m_60795_() || bloc.m_60800_(monde, ou) < 0.0F) continue;
            if (!outil.isCorrectToolForDrops(marteau, bloc)) continue;

            // Block coordinates are made relative to the camera position, and the four trailing
            // floats give black at OPACITE opacity.
            LevelRenderer.m_285900_(evenement.getPoseStack(), traits, bloc.m_60808_(monde, ou),
                    ou.m_123341_() - camera.f_82479_, ou.m_123342_() - camera.f_82480_, ou.m_123343_() - camera.f_82481_,
                    0.0F, 0.0F, 0.0F, OPACITE, false);
        }
    }
}
