// Stand-in (stubs/) : net.minecraft.util.valueproviders.IntProvider, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
