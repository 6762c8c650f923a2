/*
 * Narrows DeferredHolder to the item registry, so get() returns the concrete item type I.
 */
package com.pridedor.port1201;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Entrée d'objet d'un {@link DeferredRegister.Items}. */
public class DeferredItem<I extends Item> extends DeferredHolder<Item, I> {

    /* package */ DeferredItem(ResourceLocation id, Supplier<I> valeur) {
        super(id, valeur);
    }
}
