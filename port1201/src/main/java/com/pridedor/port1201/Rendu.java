package com.pridedor.port1201;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.server.level.BlockDestructionProgress;

/** Accès au rendu du client (client seulement). */
public final class Rendu {

    private Rendu() {}

    /* Champ des fissures, trouvé par réflexion puis retenu. */
    private static Field fissures;

    /**
     * Les fissures affichées, par id de casseur : la table privée du {@link LevelRenderer}, à lire
     * seulement (on les retire par {@code destroyBlockProgress(id, pos, -1)}).
     */
    @SuppressWarnings("unchecked")
    public static Int2ObjectMap<BlockDestructionProgress> fissures(LevelRenderer rendu) {
        try {
            // The only non-static Int2ObjectMap field of LevelRenderer holds the cracks.
            if (fissures == null)
                for (Field f : LevelRenderer.class.getDeclaredFields())
                    if (f.getType() == Int2ObjectMap.class && !Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        // Kept for later calls, so the fields are scanned only until a match has
                        // been cached.
                        fissures = f;
                    }
            // This is the renderer's own map, not a copy, so changes made by the renderer show
            // through it.
            return (Int2ObjectMap<BlockDestructionProgress>) fissures.get(rendu);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
