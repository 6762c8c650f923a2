// Stand-in (stubs/) : net.minecraft.world.level.ClipContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

public class ClipContext {
    public enum Fluid {
        ;
    }
}
