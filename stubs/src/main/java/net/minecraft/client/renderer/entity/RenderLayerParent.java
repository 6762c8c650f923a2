// Stand-in (stubs/) : net.minecraft.client.renderer.entity.RenderLayerParent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    M modele();
}
