package com.pridedor.port1201;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Évènement du bus de mod par lequel on ajoute des blocs valides à un type de bloc-entité.
 */
public final class BlockEntityTypeAddBlocksEvent extends Event implements IModBusEvent
{
    /* Champ des blocs valides, trouvé par réflexion puis retenu. */
    private static Field blocs;

    /**
     * Ajoute les blocs donnés à l'ensemble des blocs valides du type.
     */
    public void modify(BlockEntityType<?> type, Block... ajouts)
    {
        try
        {
            // The first non-static Set field of BlockEntityType is taken to hold the valid blocks;
            // if several exist, the last one found wins.
            if(blocs == null)
                for(Field f : BlockEntityType.class.getDeclaredFields())
                    if(Set.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers()))
                    {
                        f.setAccessible(true);
                        blocs = f;
                    }
            @SuppressWarnings("unchecked")
            Set<Block> avant = (Set<Block>) blocs.get(type);
            // A fresh HashSet replaces the old set, so an immutable one from the vanilla builder
            // is no problem.
            Set<Block> apres = new HashSet<>(avant);
            for(Block b : ajouts)
                apres.add(b);
            // Swapping the set is not synchronised with readers; call this only during the event.
            blocs.set(type, apres);
        }
        catch(ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
