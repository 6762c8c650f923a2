package com.pridedor.port1201;

import net.minecraftforge.common.capabilities.Capability;

/** Capacité d'entité, adossée à une capacité Forge ; seul un contexte {@code Direction} va jusqu'à Forge. */
public final class EntityCapability<T, C> {

    private final Capability<T> fc;

    /* package */ EntityCapability(Capability<T> fc) {
        this.fc = fc;
    }

    /** La capacité Forge derrière. */
    public Capability<T> forge() {
        return fc;
    }
}
