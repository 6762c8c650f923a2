package com.elraria.item;

/**
 * Les lames de la scie, à la mesure des outils de fer et de diamant.
 */
public enum Lame
{
    /**
     * Each constant gives the saw's durability as a number of cuts, then its mining speed on
     * marble.
     */
    FER(250, 6.0F),
    DIAMANT(1561, 8.0F);

    private final int longevite;
    private final float vitesse;

    Lame(int longevite, float vitesse)
    {
        this.longevite = longevite;
        this.vitesse = vitesse;
    }

    /** Le nombre de coupes avant que la lame casse. */
    public int longevite()
    {
        return longevite;
    }

    /** La vitesse à laquelle la lame mord le marbre. */
    public float vitesse()
    {
        return vitesse;
    }
}
