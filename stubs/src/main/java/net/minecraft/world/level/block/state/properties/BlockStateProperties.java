// Stand-in (stubs/) : net.minecraft.world.level.block.state.properties.BlockStateProperties, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final DirectionProperty f_61374_ = DirectionProperty.de("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
    public static final EnumProperty<SlabType> TYPE_DALLE = EnumProperty.m_61587_("type", SlabType.class);
    public static final EnumProperty<Direction.Axis> AXE = EnumProperty.m_61587_("axis", Direction.Axis.class);
}
