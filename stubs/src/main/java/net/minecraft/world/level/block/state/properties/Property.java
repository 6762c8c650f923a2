// Stand-in (stubs/) : net.minecraft.world.level.block.state.properties.Property, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
}
