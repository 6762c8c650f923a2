// Stand-in (stubs/) : net.minecraftforge.client.model.geometry.IGeometryBakingContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.model.geometry;

public interface IGeometryBakingContext {
}
