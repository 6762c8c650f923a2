// Stand-in (stubs/) : net.minecraft.world.level.block.state.properties.BlockStateProperties, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
}
