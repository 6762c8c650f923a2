// Stand-in (stubs/) : net.minecraft.client.renderer.entity.LivingEntityRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;

import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
}
