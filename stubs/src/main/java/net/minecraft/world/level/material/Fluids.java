// Stand-in (stubs/) : net.minecraft.world.level.material.Fluids, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    /**
     * No flowing water or flowing lava is registered, unlike the real class, which has both.
     */
    public static final Fluid f_76191_ = inscrire("empty"), f_76193_ = inscrire("water"), f_76195_ = inscrire("lava");

    private static Fluid inscrire(String nom) {
        return BuiltInRegistries.de(ForgeRegistries.Keys.FLUIDS).enregistrer(new ResourceLocation(nom), new Fluid());
    }
}
