// Stand-in (stubs/) : net.minecraft.world.level.block.WallBlock, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

public class WallBlock extends Block {
    public WallBlock(Properties p) { super(p); }
}
