// Stand-in (stubs/) : net.minecraft.world.level.block.PressurePlateBlock, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PressurePlateBlock extends Block {
    public final BlockSetType type;

    /**
     * The sensitivity is ignored here; Minecraft uses it to pick which entities press the plate.
     */
    public PressurePlateBlock(Sensitivity sensibilite, Properties p, BlockSetType type) {
        super(p);
        this.type = type;
    }

    public enum Sensitivity {
        EVERYTHING, MOBS;
    }
}
