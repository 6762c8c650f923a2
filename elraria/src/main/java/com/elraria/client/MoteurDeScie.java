package com.elraria.client;

import com.elraria.Marbres;
import com.elraria.item.ScieItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvent;

/**
 * Les sons du moteur de la scie.
 *
 * <p>Un ralenti en boucle tant que le moteur tourne; un bruit d'accélération
 * quand on appuie, puis le plein régime en boucle si l'on tient assez
 * longtemps; un bruit de décélération quand on relâche ou que le moteur
 * s'arrête.
 */
public final class MoteurDeScie {

    /** En ticks : le temps d'appui avant le plein régime. */
    private static final int DUREE_ACCELERATION = 90;

    /** Volume du ralenti. */
    private static final float FOND = 0.35f;
    private static final float PLEIN = 1.0f;

    private static SonDeScie ralenti;
    private static SonDeScie regime;
    private static SimpleSoundInstance coup;

    private static boolean tournait;
    private static boolean appuyait;
    private static int depuisLAppui;

    private MoteurDeScie() {
    }

    public static void auTick(Minecraft minecraft) {
        if (minecraft.f_91074_ == null) {
            couper();
            return;
        }

        boolean tourne = ScieItem.tourne(minecraft.f_91074_.m_21205_());
        // Holding the attack key counts only while the engine runs.
        boolean appuie = tourne && minecraft.f_91066_.f_92096_.m_90857_();

        if (tourne != tournait) {
            if (tourne) {
                ralenti = lancer(minecraft, Marbres.SCIE_RALENTI.get(), FOND);
            } else {
                arreter();
                jouer(minecraft, Marbres.SCIE_DECEL.get());
                // When the engine stops, only the stop sound plays: the press state is cleared
                // without a second decel.
                appuie = false;
                appuyait = false;
            }
            tournait = tourne;
        }

        if (appuie != appuyait) {
            jouer(minecraft, appuie ? Marbres.SCIE_ACCEL.get() : Marbres.SCIE_DECEL.get());
            appuyait = appuie;
            // The timer restarts on every press or release.
            depuisLAppui = 0;

            if (!appuie && regime != null) {
                regime.arreter();
                regime = null;
            }
        }

        if (appuie) {
            depuisLAppui++;

            // Requires exactly 90 ticks of holding, and starts the full-speed loop once.
            if (depuisLAppui == DUREE_ACCELERATION && regime == null) {
                regime = lancer(minecraft, Marbres.SCIE_REGIME.get(), PLEIN);
            }
        }
    }

    private static SonDeScie lancer(Minecraft minecraft, SoundEvent son, float volume) {
        SonDeScie moteur = new SonDeScie(minecraft.f_91074_, son, 1.0f, volume);
        minecraft.m_91106_().m_120367_(moteur);

        return moteur;
    }

    /** Joue un bruit ponctuel, en coupant le précédent s'il dure encore. */
    private static void jouer(Minecraft minecraft, SoundEvent son) {
        if (coup != null) {
            // Only one one-shot sound plays at a time; a new one cuts off the previous.
            minecraft.m_91106_().m_120399_(coup);
        }

        coup = SimpleSoundInstance.m_119755_(son, 1.0f, 1.0f);
        minecraft.m_91106_().m_120367_(coup);
    }

    private static void arreter() {
        if (ralenti != null) {
            ralenti.arreter();
            ralenti = null;
        }
        if (regime != null) {
            regime.arreter();
            regime = null;
        }
    }

    /**
     * Arrête les sons en boucle et remet l'état à zéro, par exemple quand il
     * n'y a plus de joueur.
     */
    public static void couper() {
        arreter();
        tournait = false;
        appuyait = false;
        depuisLAppui = 0;
    }
}
