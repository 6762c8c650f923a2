/*
 * Draws the tank on a player's back whenever their chest slot holds a ReservoirDosItem. The pose
 * first follows the torso of the player model, then is shifted by the PointsDeLaScie.ReservoirDos
 * offsets and turned half a turn, and the DOS part is drawn through Pieces.dessiner.
 */
package com.elraria.client.renderer;

import com.elraria.client.PointsDeLaScie;
import com.elraria.item.ReservoirDosItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;

/** Le réservoir dessiné sur le dos du joueur qui le porte en plastron. */
public class ReservoirDosLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    public ReservoirDosLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource tampons, int lumiere,
                        AbstractClientPlayer joueur, float balancement, float amplitude,
                        float partiel, float age, float lacet, float tangage) {
        // Any other chest item, or an empty slot, draws nothing.
        if (!(joueur.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ReservoirDosItem)) {
            return;
        }
        // Pushed here and popped at the end, so the offset and the turn do not carry over into
        // later layers.
        pose.m_85836_();
        // Applies the torso's current position and rotation, so the tank moves with the body.
        this.m_117386_().f_102810_.m_104299_(pose);
        // Placé contre le dos du torse, puis retourné.
        pose.m_252880_(0.0F, PointsDeLaScie.ReservoirDos.HAUT, PointsDeLaScie.ReservoirDos.DOS);
        // This is a 180-degree turn about the Z axis, made after the offset, so it pivots on the
        // offset point.
        pose.m_252781_(Axis.f_252403_.m_252977_(180.0F));

        VertexConsumer sommets = tampons.m_6299_(Sheets.m_110790_());
        // This layer receives no overlay value, so the default overlay is passed instead.
        Pieces.dessiner(Pieces.DOS, pose, sommets, lumiere, OverlayTexture.f_118083_);

        pose.m_85849_();
    }
}
