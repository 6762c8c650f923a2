// Stand-in (stubs/) : net.minecraft.client.renderer.entity.layers.RenderLayer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;

import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
}
