// Stand-in (stubs/) : net.minecraftforge.fml.loading.FMLEnvironment, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Fixed CLIENT, unlike Forge.
     */
    public static final Dist dist = Dist.CLIENT;
}
