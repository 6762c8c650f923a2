// Stand-in (stubs/) : net.minecraft.world.phys.HitResult, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type {
        ;
    }
}
