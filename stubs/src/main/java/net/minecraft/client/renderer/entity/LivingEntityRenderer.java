// Stand-in (stubs/) : net.minecraft.client.renderer.entity.LivingEntityRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected final M modele;
    public final List<RenderLayer<T, M>> couches = new ArrayList<>();
    protected LivingEntityRenderer(M modele) { this.modele = modele; }
    public final boolean m_115326_(RenderLayer<T, M> couche) { return couches.add(couche); }
    public M modele() { return modele; }
    public void rendre(T e, float partiel, PoseStack pose, MultiBufferSource tampons, int lumiere) {
        hote.ClientHote.tracer("entite", e.m_19879_());
        // Only the layers are drawn, with limb swing, swing amount and head yaw fixed at zero, and
        // the model itself is not rendered.
        for (RenderLayer<T, M> c : couches)
            c.m_6494_(pose, tampons, lumiere, e, 0, 0, partiel, e.m_9236_().m_46467_() + partiel, 0, e.m_146909_());
    }
}
