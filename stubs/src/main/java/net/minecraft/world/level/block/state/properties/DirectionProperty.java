// Stand-in (stubs/) : net.minecraft.world.level.block.state.properties.DirectionProperty, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
}
