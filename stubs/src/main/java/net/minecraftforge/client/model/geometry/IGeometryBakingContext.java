// Stand-in (stubs/) : net.minecraftforge.client.model.geometry.IGeometryBakingContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.model.geometry;

import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.resources.model.Material;

public interface IGeometryBakingContext {
    Material getMaterial(String nom);
    ItemTransforms getTransforms();
}
