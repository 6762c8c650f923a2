// Stand-in (stubs/) : net.minecraft.world.level.material.FluidState, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

// Seules des sources existent ici : tout fluide non vide est une source.
public class FluidState {
    private final Fluid type;

    FluidState(Fluid type) { this.type = type; }

    public Fluid m_76152_() { return type; }
    public boolean m_76178_() { return type == Fluids.f_76191_; }
    public boolean m_76170_() { return !m_76178_(); }
    public boolean m_205070_(TagKey<Fluid> tag) { return type.m_205067_(tag); }
}
