// Stand-in (stubs/) : net.minecraft.world.InteractionResult, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

public enum InteractionResult {
    ;
}
