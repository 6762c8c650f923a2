package com.pridedor.port1201;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;

/**
 * Lumière auxiliaire par position de bloc, gardée en mémoire seulement.
 */
public final class AuxiliaryLightManager
{
    /** Lumière auxiliaire de chaque position, de 1 à 15 (absente = 0), par monde ; oubliée avec lui. */
    private static final Map<BlockGetter, Map<Long, Integer>> LUMIERES = Collections.synchronizedMap(new WeakHashMap<>());

    @Nullable private final Level monde;
    private final Map<Long, Integer> lumieres;

    private AuxiliaryLightManager(@Nullable final Level monde, final Map<Long, Integer> lumieres)
    {
        this.monde = monde;
        this.lumieres = lumieres;
    }

    public static AuxiliaryLightManager de(final BlockGetter ou, final BlockPos pos)
    {
        return new AuxiliaryLightManager(ou instanceof final Level l ? l : null,
            LUMIERES.computeIfAbsent(ou, k -> new ConcurrentHashMap<>()));
    }

    public void setLightAt(final BlockPos pos, final int lumiere)
    {
        // Values above 15 are clamped to 15; zero or negative removes the entry.
        final Integer avant =
            lumiere <= 0 ? lumieres.remove(pos.m_121878_()) : lumieres.put(pos.m_121878_(), Math.min(15, lumiere));
        /* Sans monde, aucune mise à jour de l'éclairage à demander. */
        if (monde != null && (avant == null ? lumiere > 0 : avant != lumiere))
            monde.m_5518_().m_7174_(pos);
    }

    public int getLightAt(final BlockPos pos)
    {
        return lumieres.getOrDefault(pos.m_121878_(), 0);
    }

    public void removeLightAt(final BlockPos pos)
    {
        setLightAt(pos, 0);
    }
}
