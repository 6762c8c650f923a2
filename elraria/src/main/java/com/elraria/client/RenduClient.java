package com.elraria.client;

import com.elraria.client.renderer.ScieRenderer;
import com.elraria.client.renderer.TuyauRenderer;
import com.elraria.item.MarteauItem;
import com.elraria.item.ScieItem;
import com.pridedor.port1201.ClientTickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Événements du client : la gâchette de la scie, la tenue des outils, les
 * sons du moteur et le dessin des tuyaux.
 */
public final class RenduClient {

    private RenduClient() {
    }

    /**
     * Avec la scie en main, le clic gauche ne fait rien tant qu'aucun bloc
     * n'est visé : ni coup, ni bras qui balance.
     */
    @SubscribeEvent
    static void aLaGachette(InputEvent.InteractionKeyMappingTriggered evenement) {
        if (!evenement.isAttack()) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();

        if (minecraft.f_91074_ == null || !(minecraft.f_91074_.m_21205_().m_41720_() instanceof ScieItem)) {
            return;
        }

        // Cancelling without swinging removes both the hit and the arm animation when no block is
        // targeted.
        if (minecraft.f_91077_ == null || minecraft.f_91077_.m_6662_() != HitResult.Type.BLOCK) {
            evenement.setSwingHand(false);
            evenement.setCanceled(true);
        }
    }

    @SubscribeEvent
    static void auTick(ClientTickEvent.Post evenement) {
        // Advances the saw animation even with no player.
        ScieRenderer.avancer();

        Minecraft minecraft = Minecraft.m_91087_();

        // La scie et le marteau se tiennent droit : le bras ne balance pas.
        if (minecraft.f_91074_ != null && aBesoinDeTenirLOutilDroit(minecraft.f_91074_.m_21205_())) {
            // Clearing the swing flag and timer every tick keeps the arm from swinging.
            minecraft.f_91074_.f_20911_ = false;
            minecraft.f_91074_.f_20913_ = 0;
        }

        MoteurDeScie.auTick(minecraft);
    }

    /** Les outils qu'on tient sans balancer le bras. */
    private static boolean aBesoinDeTenirLOutilDroit(ItemStack objet) {
        return objet.m_41720_() instanceof ScieItem || objet.m_41720_() instanceof MarteauItem;
    }

    /**
     * Après les entités, dessine les tuyaux des joueurs, puis vide le tampon
     * dans lequel ils ont été dessinés.
     */
    @SubscribeEvent
    static void auRendu(RenderLevelStageEvent evenement) {
        if (evenement.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();

        if (minecraft.f_91073_ == null || minecraft.m_91269_() == null) {
            return;
        }

        TuyauRenderer.dessinerLesTuyaux(
                evenement.getPoseStack(),
                minecraft.m_91269_().m_110104_(),
                evenement.getCamera().m_90583_(),
                minecraft.f_91073_.m_6907_(),
                evenement.getPartialTick()
        );

        // Flushes the lines buffer right away so the pipes are drawn in this stage rather than
        // later.
        minecraft.m_91269_().m_110104_().m_109912_(RenderType.m_110475_());
    }
}
