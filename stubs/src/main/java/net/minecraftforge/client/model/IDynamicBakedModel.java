// Stand-in (stubs/) : net.minecraftforge.client.model.IDynamicBakedModel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.model;

import net.minecraft.client.resources.model.BakedModel;

public interface IDynamicBakedModel extends BakedModel {
}
