package com.elraria.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Le marbre roulé : un tas de galets sortis de la polisseuse.
 */
public class MarbreRouleBlock extends Block {

    /**
     * All of its behaviour comes from the properties passed in.
     */
    public MarbreRouleBlock(BlockBehaviour.Properties proprietes) {
        super(proprietes);
    }
}
