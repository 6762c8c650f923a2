// Stand-in (stubs/) : net.minecraft.world.level.block.state.StateHolder, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state;

public abstract class StateHolder<O, S> {
}
