// Stand-in (stubs/) : net.minecraftforge.registries.DeferredRegister, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.registries;

public class DeferredRegister<T> {
}
