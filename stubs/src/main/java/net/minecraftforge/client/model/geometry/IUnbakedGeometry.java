// Stand-in (stubs/) : net.minecraftforge.client.model.geometry.IUnbakedGeometry, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.model.geometry;

import java.util.function.Function;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;

public interface IUnbakedGeometry<T extends IUnbakedGeometry<T>> {
    BakedModel bake(IGeometryBakingContext contexte, ModelBaker cuiseur, Function<Material, TextureAtlasSprite> images, ModelState etat, ItemOverrides remplacements, ResourceLocation nom);
}
