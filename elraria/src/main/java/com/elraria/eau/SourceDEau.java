package com.elraria.eau;

import net.minecraft.world.phys.Vec3;

/**
 * Un bloc qui donne de l'eau à une scie branchée : le réservoir sous pression et le réservoir
 * électrique.
 */
public interface SourceDEau
{
    /** Si la source peut servir une coupe maintenant. */
    boolean debite();

    /** Tire l'eau d'une coupe. */
    void puiser();

    /** La portée du tuyau, en blocs. */
    int portee();

    /** La position monde de la sortie, où s'accroche le tuyau. */
    Vec3 sortie();
}
