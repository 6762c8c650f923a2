package com.elraria.livre;

import com.pridedor.port1201.ClientTickEvent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Le livre rendu à la vue : on l'ouvre, on en tourne les pages toutes seules, et l'on prend une image à chaque page.
 *
 * <p>S'active tout seul à la présence du fichier {@code livre_essai.txt} dans le dossier de travail, qui donne le nom du
 * monde à charger : à la fin des pages, le jeu se ferme, et les images restent là pour être vues d'un coup d'œil.</p>
 */
public final class LivreEssai {
    private static final Path FICHIER = Path.of("livre_essai.txt");

    /** Une page toutes les 10 ticks. */
    private static final int INTERVALLE = 10;

    private static Boolean actif;
    private static boolean ouvert;
    private static int tick;
    private static int attente;
    private static int numero;

    private LivreEssai() {
    }

    @SubscribeEvent
    static void aChaqueTick(ClientTickEvent.Post evenement) {
        // The file is checked only once, on the first tick; creating or deleting it later changes
        // nothing until restart.
        if (actif == null) {
            actif = Files.exists(FICHIER);
        }
        if (!actif) return;

        Minecraft jeu = Minecraft.m_91087_();
        // Le jeu ne se met pas en pause quand la fenêtre perd le focus.
        jeu.f_91066_.f_92126_ = false;

        // With no player yet, this branch loads the world and clicks through any confirmation
        // screens, one attempt every 40 ticks.
        if (jeu.f_91074_ == null) {
            if (jeu.f_91080_ instanceof TitleScreen && !ouvert) {
                // Set before the call so a failed or slow load is never retried from the title
                // screen.
                ouvert = true;
                try {
                    jeu.m_231466_().m_233133_(Minecraft.m_91087_().f_91080_, Files.readString(FICHIER).trim());
                } catch (Exception passe) {
                    jeu.m_91395_();
                }
            } else if (jeu.f_91080_ != null && ++attente % 40 == 0) {
                for (var bouton : jeu.f_91080_.m_6702_()) {
                    if (bouton instanceof Button b) {
                        String t = b.m_6035_().getString().toLowerCase(Locale.ROOT);
                        // Buttons labelled with backup or cancel are skipped even when they also
                        // say continue or yes.
                        if ((t.contains("proceed") || t.contains("continue") || t.contains("yes") || t.equals("load"))
                                && !t.contains("backup") && !t.contains("cancel")) {
                            b.m_5691_();
                            return;
                        }
                    }
                }
            }
            return;
        }

        tick++;
        // The book opens 60 ticks after the player exists, giving the world time to settle.
        if (tick == 60) {
            LivreEcran.ouvrir("moreblock_marble");
        }
        if (tick > 60 && (tick - 60) % INTERVALLE == 0 && jeu.f_91080_ instanceof LivreEcran livre) {
            // Page numero-1 was shown at the previous step, so the capture here shows it; numero 0
            // has nothing shown yet. Files are named livre_01.png, livre_02.png and so on.
            if (numero > 0) {
                Screenshot.m_92295_(jeu.f_91069_, "livre_" + String.format("%02d", numero) + ".png",
                        jeu.m_91385_(), m -> {});
            }
            // After the last page has been captured, the game closes.
            if (numero >= livre.doubles()) {
                jeu.m_91395_();
                return;
            }
            livre.montrer(numero++);
        }
        // At 6000 ticks the game closes whatever the book's state, so a book that never opens
        // cannot keep it running.
        if (tick > 6000) {
            jeu.m_91395_();
        }
    }
}
