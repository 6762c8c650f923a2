// Stand-in (stubs/) : net.minecraft.world.item.context.BlockPlaceContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends UseOnContext {
}
