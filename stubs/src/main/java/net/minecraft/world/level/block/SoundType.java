// Stand-in (stubs/) : net.minecraft.world.level.block.SoundType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

public record SoundType(String nom) {
    public static final SoundType PIERRE = new SoundType("stone"), f_154660_ = new SoundType("calcite"),
        f_56739_ = new SoundType("gravel"), f_56743_ = new SoundType("metal");
}
