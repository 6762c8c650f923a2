/*
 * Narrows DeferredHolder to the block registry, so get() returns the concrete block type B.
 */
package com.pridedor.port1201;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** Entrée de bloc d'un {@link DeferredRegister.Blocks}. */
public class DeferredBlock<B extends Block> extends DeferredHolder<Block, B> {

    /* package */ DeferredBlock(ResourceLocation id, Supplier<B> valeur) {
        super(id, valeur);
    }
}
