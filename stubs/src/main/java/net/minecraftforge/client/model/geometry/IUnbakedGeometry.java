// Stand-in (stubs/) : net.minecraftforge.client.model.geometry.IUnbakedGeometry, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.model.geometry;

public interface IUnbakedGeometry<T extends IUnbakedGeometry<T>> {
}
