// Stand-in (stubs/) : net.minecraft.world.level.block.state.BlockState, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state;

public class BlockState extends BlockBehaviour.BlockStateBase {
}
