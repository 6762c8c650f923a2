// Stand-in (stubs/) : net.minecraft.world.item.context.UseOnContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item.context;

public class UseOnContext {
}
