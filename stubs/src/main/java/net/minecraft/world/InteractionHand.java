// Stand-in (stubs/) : net.minecraft.world.InteractionHand, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
