package com.pridedor.port1201;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;

/** Outils sur les fluides. */
public final class Fluides {

    private Fluides() {}

    /** Vrai si le fluide de la pile est dans l'étiquette. */
    public static boolean is(FluidStack pile, TagKey<Fluid> etiquette) {
        // Only the fluid type is checked. The stack's amount and tag play no part.
        return pile.getFluid().m_205067_(etiquette);
    }
}
