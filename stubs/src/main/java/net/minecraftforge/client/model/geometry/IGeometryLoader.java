// Stand-in (stubs/) : net.minecraftforge.client.model.geometry.IGeometryLoader, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.model.geometry;

public interface IGeometryLoader<T extends IUnbakedGeometry<T>> {
}
