package com.elraria.eau;

/**
 * Les points remarquables des réservoirs, en fractions de bloc, le bloc tourné vers le nord (la face
 * avant est en z = 0). Voir {@link Reperes#monde}.
 */
public final class Cotes
{
    /**
     * No instances. The arrays are shared, so writing into one moves that point for every renderer
     * and source that reads it. All points are for the north-facing block and must be turned to
     * the real facing before use.
     */
    private Cotes() {}

    /* --- le réservoir sous pression (x et z de 0.156 à 0.844, y de 0 à 1) --- */

    /** La sortie d'eau, en bas à droite de la face avant. */
    public static final float[] SORTIE_PRESSION = {0.7F, 0.125F, 0.156F};
    /** Le pivot de l'aiguille du manomètre, en haut de la face avant. */
    public static final float[] MANOMETRE = {0.5F, 0.8F, 0.15F};
    /** L'axe de l'aiguille : la normale du cadran, vers l'avant. */
    public static final float[] MANOMETRE_AXE = {0.0F, 0.0F, -1.0F};
    /** Le pied de la colonne d'eau du niveau, devant la face avant, à gauche. */
    public static final float[] NIVEAU_BAS = {0.3F, 0.2F, 0.118F};

    /* --- le réservoir électrique (x et z de 0.031 à 0.969, y de 0 à 0.9375) --- */

    /** La sortie d'eau, en bas au milieu de la face avant. */
    public static final float[] SORTIE_ELECTRIQUE = {0.5F, 0.125F, 0.031F};
    /** Le moyeu de l'hélice, sur le flanc est ; elle tourne autour de l'axe x. */
    public static final float[] HELICE = {0.97F, 0.45F, 0.5F};
    /** Le pivot de l'aiguille du manomètre, en haut de la face avant. */
    public static final float[] MANOMETRE_ELECTRIQUE = {0.5F, 0.7F, 0.025F};
    /** L'axe de l'aiguille : la normale du cadran, vers l'avant. */
    public static final float[] MANOMETRE_ELECTRIQUE_AXE = {0.0F, 0.0F, -1.0F};

    /* --- le réservoir porté au dos (repère de la pièce, y vers le haut, z vers l'arrière) --- */

    /** La sortie d'eau, au bas du réservoir. */
    public static final float[] SORTIE_DOS = {0.0F, -0.5F, 0.125F};
}
