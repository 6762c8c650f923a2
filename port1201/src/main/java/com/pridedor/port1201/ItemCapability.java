package com.pridedor.port1201;

import net.minecraftforge.common.capabilities.Capability;

/** Capacité d'objet, adossée à une capacité Forge ; le contexte ne va pas jusqu'à Forge. */
public final class ItemCapability<T, C> {

    private final Capability<T> forge;

    /* package */ ItemCapability(Capability<T> forge) {
        // Package-private, so only this package creates them. The context type C is never used
        // here.
        this.forge = forge;
    }

    /** La capacité Forge derrière. */
    public Capability<T> forge() {
        return forge;
    }
}
