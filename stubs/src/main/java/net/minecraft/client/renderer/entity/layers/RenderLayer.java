// Stand-in (stubs/) : net.minecraft.client.renderer.entity.layers.RenderLayer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> parent;
    public RenderLayer(RenderLayerParent<T, M> parent) { this.parent = parent; }
    public M m_117386_() { return parent.modele(); }
    public abstract void m_6494_(PoseStack pose, MultiBufferSource tampons, int lumiere, T e, float balance, float ampleur, float partiel, float age, float lacetTete, float tangageTete);
}
