package com.pridedor.port1201;

import net.minecraft.client.Minecraft;

/** Temps de l'image en cours, relevé sur le client (client seulement). */
public final class DeltaTracker {

    private final float reel, partiel;

    private DeltaTracker(float reel, float partiel) {
        this.reel = reel;
        this.partiel = partiel;
    }

    public static DeltaTracker of(Minecraft jeu) {
        // Both values are read once here, so an instance is a snapshot of one frame and does not
        // follow later frames.
        return new DeltaTracker(jeu.m_91297_(), jeu.m_91296_());
    }

    /** Ticks écoulés pendant la dernière image. */
    public float getRealtimeDeltaTicks() {
        return reel;
    }

    /**
     * Fraction du tick en cours (figée pendant la pause). La 1.20.1 ne gèle pas les ticks, d'où
     * l'argument ignoré.
     */
    public float getGameTimeDeltaPartialTick(boolean ignorerGel) {
        return partiel;
    }
}
