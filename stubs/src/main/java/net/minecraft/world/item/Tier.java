// Stand-in (stubs/) : net.minecraft.world.item.Tier, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public interface Tier {
    // rang de récolte : 0 bois/or, 1 pierre, 2 fer, 3 diamant, 4 netherite
    int niveau();
}
