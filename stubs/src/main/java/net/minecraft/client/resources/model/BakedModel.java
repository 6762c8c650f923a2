// Stand-in (stubs/) : net.minecraft.client.resources.model.BakedModel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
