// Stand-in (stubs/) : net.minecraft.world.level.block.Block, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block extends BlockBehaviour implements ItemLike {
}
