// Stand-in (stubs/) : net.minecraft.world.level.material.Fluid, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluid {
    private final FluidState etat = new FluidState(this);

    public FluidState m_76145_() { return etat; }
    public boolean m_6212_(Fluid f) { return f == this; }
    public boolean m_205067_(TagKey<Fluid> tag) {
        return hote.Etiquettes.contient(tag, BuiltInRegistries.de(ForgeRegistries.Keys.FLUIDS).m_7981_(this));
    }
}
