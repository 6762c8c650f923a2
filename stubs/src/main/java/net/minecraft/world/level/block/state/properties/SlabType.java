// Stand-in (stubs/) : net.minecraft.world.level.block.state.properties.SlabType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum SlabType implements StringRepresentable {
    TOP, BOTTOM, DOUBLE;

    public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
}
