package com.pridedor.port1201;

import java.lang.reflect.Field;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientBlockExtensions;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Évènement client du bus de mod où l'on donne leurs extensions de rendu aux objets et aux blocs.
 * La 1.20.1 les prend à la construction, dans un champ privé {@code renderProperties} : on le
 * remplace, et {@code IClientItemExtensions.of} / {@code IClientBlockExtensions.of} les rendent.
 */
public final class RegisterClientExtensionsEvent extends Event implements IModBusEvent {

    public void registerItem(IClientItemExtensions extensions, Item... objets) {
        for (Item o : objets) poser(Item.class, o, extensions);
    }

    public void registerBlock(IClientBlockExtensions extensions, Block... blocs) {
        for (Block b : blocs) poser(Block.class, b, extensions);
    }

    private static void poser(Class<?> classe, Object cible, Object extensions) {
        try {
            // The field is looked up on Item or Block itself, where it is declared, not on the
            // target's subclass. A missing field surfaces as IllegalStateException.
            Field f = classe.getDeclaredField("renderProperties");
            f.setAccessible(true);
            // Overwrites the value set at construction. Registering twice keeps the last
            // extensions.
            f.set(cible, extensions);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
