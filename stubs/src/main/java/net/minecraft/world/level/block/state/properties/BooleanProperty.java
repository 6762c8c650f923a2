// Stand-in (stubs/) : net.minecraft.world.level.block.state.properties.BooleanProperty, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean> {
}
