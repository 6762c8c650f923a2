// Stand-in (stubs/) : net.minecraft.world.level.block.PressurePlateBlock, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

public class PressurePlateBlock {
    public enum Sensitivity {
        ;
    }
}
