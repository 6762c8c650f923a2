package com.pridedor.port1201;

import net.minecraftforge.common.capabilities.Capability;

/** Capacité d'entité, adossée à une capacité Forge ; seul un contexte {@code Direction} va jusqu'à Forge. */
public final class EntityCapability<T, C> {

    private final Capability<T> forge;

    /* package */ EntityCapability(Capability<T> forge) {
        // Package-private, so only this package creates them. Each one wraps exactly one Forge
        // capability.
        this.forge = forge;
    }

    /** La capacité Forge derrière. */
    public Capability<T> forge() {
        return forge;
    }
}
