/*
 * Once the marbre.capture property is exactly "marteau", counts client ticks; at tick ATTENTE,
 * preparer sets up the player and world on the integrated server and fills ETAPES. From the next
 * tick on, each tick runs one queued step. The steps hold the use key while the hammer's heat is
 * set to 0, 54 and then 108, and they save screenshots. Empty steps serve as delays, and the last
 * step logs completion.
 */
package com.elraria.client;

import com.elraria.Marbres;
import com.mojang.logging.LogUtils;
import com.pridedor.port1201.ClientTickEvent;
import com.pridedor.port1201.Composants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.tutorial.TutorialSteps;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Capture d'images du marteau à plusieurs chaleurs, pour le développement.
 *
 * <p>Active uniquement avec {@code -Dmarbre.capture=marteau}.</p>
 */
public final class CaptureDev {

    public static final String PROPRIETE = "marbre.capture";

    private static final int ATTENTE = 100;
    private static final int IMAGES = 12;

    /**
     * Counts only ticks where the capture conditions hold, and it is never reset, so preparer runs
     * once.
     */
    private static int tick;
    // Étapes en file, une jouée par tick.
    private static final List<Runnable> ETAPES = new ArrayList<>();

    private CaptureDev() {
    }


    @SubscribeEvent
    static void aChaqueTick(ClientTickEvent.Post evenement) {
        var jeu = Minecraft.m_91087_();
        if (!"marteau".equals(System.getProperty(PROPRIETE)) || jeu.f_91074_ == null || jeu.f_91073_ == null)
            return;

        tick++;
        jeu.f_91066_.f_92126_ = false;
        if (jeu.f_91080_ != null) jeu.m_91152_(null);

        if (tick == ATTENTE) preparer();
        // Takes one step per tick: 1 photo, 30 waits, 3 heat levels of 39 steps each and 2 closing
        // steps make 150 ticks after tick 100.
        if (tick > ATTENTE && !ETAPES.isEmpty()) ETAPES.remove(0).run();
    }


    /** Prépare le décor et le marteau, puis met les étapes de capture en file. */
    private static void preparer() {
        var jeu = Minecraft.m_91087_();

        // Queued through surLeServeur, so this runs on the server thread and may land after the
        // client-side lines below.
        surLeServeur(joueur -> {
            var serveur = joueur.m_20194_();
            serveur.m_129827_(Difficulty.PEACEFUL, true);
            serveur.m_129783_().m_8615_(6000L);
            joueur.m_143403_(GameType.SURVIVAL);
            joueur.m_21153_(joueur.m_21233_());

            // Un sol sous les pieds et devant le joueur.
            var pied = joueur.m_20183_();
            // A 7 by 5 patch, x from -3 to 3 and z from 0 to 4, one block below the feet; the y
            // loop runs once.
            for (int x = -3; x <= 3; x++) {
                for (int y = -1; y <= -1; y++) {
                    for (int z = 0; z <= 4; z++)
                        joueur.m_9236_().m_46597_(pied.m_7918_(x, y, z), Blocks.f_50080_.m_49966_());
                }
            }

            // Un marteau allumé dans le premier emplacement.
            var marteau = new ItemStack(Marbres.MARTEAU_POINTE.get());
            Composants.set(marteau, Marbres.ALLUME.get(), true);
            Composants.set(marteau, Marbres.ESSENCE.get(), 300);
            joueur.m_150109_().m_6836_(0, marteau);
        });
        // Selects slot 0 on the client, matching the slot the server fills above.
        jeu.f_91074_.m_150109_().f_35977_ = 0;

        jeu.f_91074_.m_146922_(0.0F);
        jeu.f_91074_.m_146926_(40.0F);
        jeu.m_91301_().m_120588_(TutorialSteps.NONE);

        // 30 empty steps, so the first photo is taken 30 ticks after setup is queued.
        attendre(30);

        ETAPES.add(() -> photo("marteau_repos"));

        // 54 is half of CHAUFFE_MAX, 108, so the middle images show a half-filled bar.
        int[] chaleurs = {0, 54, 108};
        String[] noms = {"froid", "tiede", "surchauffe"};
        for (int n = 0; n < chaleurs.length; n++) {
            int chaleur = chaleurs[n];
            String nom = noms[n];

            ETAPES.add(() -> {
                chauffer(chaleur);
                // Maintient la touche d'utilisation enfoncée.
                KeyMapping.m_90837_(jeu.f_91066_.f_92096_.getKey(), true);
            });
            // Ten more steps set the heat again before any image, so each level takes 1 + 10 + 12
            // + 1 + 15 = 39 ticks.
            for (int i = 0; i < 10; i++) ETAPES.add(() -> chauffer(chaleur));
            for (int i = 0; i < IMAGES; i++) {
                int numero = i;
                ETAPES.add(() -> {
                    // Heat is set again on every image step, giving files marteau_froid_00 to
                    // marteau_froid_11 for the first level.
                    chauffer(chaleur);
                    photo(String.format(Locale.ROOT, "marteau_%s_%02d", nom, numero));
                });
            }
            // Releases the use key, then 15 empty steps separate this level from the next.
            ETAPES.add(() -> KeyMapping.m_90837_(jeu.f_91066_.f_92096_.getKey(), false));
            attendre(15);
        }

        // Dernière image, touche relâchée.
        ETAPES.add(() -> photo("marteau_arrete"));
        ETAPES.add(() -> {
            LogUtils.getLogger().info("Capture terminee");
            jeu.m_91395_();
        });
    }


    /**
     * Writes CHALEUR and ALLUME onto the stack that m_21205_ returns for the server player, the
     * same call the client uses to get the held hammer.
     */
    private static void chauffer(int chaleur) {
        surLeServeur(joueur -> {
            var marteau = joueur.m_21205_();
            Composants.set(marteau, Marbres.CHALEUR.get(), chaleur);
            Composants.set(marteau, Marbres.ALLUME.get(), true);
        });
    }


    /**
     * Each no-op step costs one tick, since exactly one step runs per tick.
     */
    private static void attendre(int ticks) {
        for (int i = 0; i < ticks; i++) ETAPES.add(() -> {
        });
    }


    /** Exécute l'action sur le serveur intégré, pour le joueur local. */
    private static void surLeServeur(Consumer<ServerPlayer> action) {
        var jeu = Minecraft.m_91087_();
        var serveur = jeu.m_91092_();
        var id = jeu.f_91074_.m_20148_();
        // The server player is looked up by the local player's id inside execute, so both the
        // lookup and the action run on the server's thread.
        serveur.execute(() -> action.accept(serveur.m_6846_().m_11259_(id)));
    }


    /**
     * Saves under the given name plus ".png" and ignores the result message.
     */
    private static void photo(String nom) {
        var jeu = Minecraft.m_91087_();
        Screenshot.m_92295_(jeu.f_91069_, nom + ".png", jeu.m_91385_(), message -> {
        });
    }
}
