// Stand-in (stubs/) : net.minecraft.world.entity.player.Abilities, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
