package com.pridedor.port1201;

import net.minecraft.core.HolderLookup;

/** Accès aux registres, pour les lectures et écritures qui en demandent un. */
public final class Registres {

    private Registres() {}

    /*
     * In 1.20.1 no save or load path needs it: Colis and Objets.parse ignore it. One shared
     * provider serves the server and the client alike, so it never throws and loads no side's
     * classes.
     */
    private static final HolderLookup.Provider ACCES = new HolderLookup.Provider() {};

    /**
     * Every call, on either side, returns the same instance.
     */
    public static HolderLookup.Provider acces() {
        return ACCES;
    }
}
