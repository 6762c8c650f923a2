// Stand-in (stubs/) : net.minecraftforge.items.wrapper.CombinedInvWrapper, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.items.wrapper;

public class CombinedInvWrapper {
}
