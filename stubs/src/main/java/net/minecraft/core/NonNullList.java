// Stand-in (stubs/) : net.minecraft.core.NonNullList, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

public abstract class NonNullList<E> extends java.util.AbstractList<E> {
}
