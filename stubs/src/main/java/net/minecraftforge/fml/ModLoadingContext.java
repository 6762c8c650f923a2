// Stand-in (stubs/) : net.minecraftforge.fml.ModLoadingContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXTE = new ModLoadingContext();
    /**
     * One value shared by every thread, while Forge keeps the context per thread.
     */
    public static String modActif = "minecraft";
    public static ModLoadingContext get() { return CONTEXTE; }
    public String getActiveNamespace() { return modActif; }
}
