// Stand-in (stubs/) : net.minecraft.world.level.block.state.properties.SlabType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum SlabType implements StringRepresentable {
    ;
}
