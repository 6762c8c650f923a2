// Stand-in (stubs/) : net.minecraft.world.level.block.BaseEntityBlock, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
}
