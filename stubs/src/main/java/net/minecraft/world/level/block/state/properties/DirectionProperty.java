// Stand-in (stubs/) : net.minecraft.world.level.block.state.properties.DirectionProperty, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    protected DirectionProperty(String nom, List<Direction> valeurs) { super(nom, Direction.class, valeurs); }

    public static DirectionProperty de(String nom, Direction... valeurs) { return new DirectionProperty(nom, List.of(valeurs)); }
}
