// Stand-in (stubs/) : net.minecraft.world.level.block.ButtonBlock, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ButtonBlock extends Block {
    public final BlockSetType type;

    /**
     * Press time and arrow flag are ignored here; Minecraft uses them to time the press and to let
     * arrows press it.
     */
    public ButtonBlock(Properties p, BlockSetType type, int dureeAppui, boolean fleches) {
        super(p);
        this.type = type;
    }
}
