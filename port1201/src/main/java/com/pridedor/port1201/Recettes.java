package com.pridedor.port1201;

import com.google.common.collect.MapMaker;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

/** L'id de chaque recette lue par un {@link SerialiseurRecette}, que ni le JSON ni le réseau ne portent. */
public final class Recettes {

    private Recettes() {}

    /* Weak identity keys: two equal recipes keep their own ids, and dropped recipes go away. */
    private static final Map<Recipe<?>, ResourceLocation> IDS = new MapMaker().weakKeys().makeMap();

    /**
     * A second call for the same recipe object replaces its id. Another object that is equal to it
     * is not touched.
     */
    static void nommer(Recipe<?> recette, ResourceLocation id) {
        IDS.put(recette, id);
    }

    /** L'id de la recette, pour son {@code getId} ; null si aucun sérialiseur ne l'a lue. */
    public static ResourceLocation id(Recipe<?> recette) {
        // Weak keys compare by identity, so a recipe that is equal but not the same object yields
        // null.
        return IDS.get(recette);
    }
}
