// Stand-in (stubs/) : net.minecraft.core.particles.ParticleTypes, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    /**
     * Only one type is defined and registered here, unlike the game's full set.
     */
    public static final SimpleParticleType f_123769_ = new SimpleParticleType(false);

    static { BuiltInRegistries.de(ForgeRegistries.Keys.PARTICLE_TYPES).enregistrer(new ResourceLocation("splash"), f_123769_); }
}
