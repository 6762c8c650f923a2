/*
 * Animates and draws the electric tank's propeller and gauge needle. On each frame it eases the
 * speed, angle and needle values stored on the block entity toward their targets, scaled by the
 * real elapsed ticks, and then draws both parts turned to the block's FACING. Because these values
 * only advance inside this renderer, the parts only move while the block is being rendered.
 */
package com.elraria.client.renderer;

import com.elraria.block.ReservoirElectriqueBlock;
import com.elraria.block.entity.ReservoirElectriqueBlockEntity;
import com.elraria.eau.Cotes;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.pridedor.port1201.DeltaTracker;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/** La cuve électrique : son hélice et l'aiguille de son manomètre. */
public class ReservoirElectriqueRenderer implements BlockEntityRenderer<ReservoirElectriqueBlockEntity> {

    /** Vitesse visée par l'hélice quand la cuve sert. */
    private static final float REGIME = 48.0F;

    public ReservoirElectriqueRenderer(BlockEntityRendererProvider.Context contexte) {
    }

    @Override
    public void m_6922_(ReservoirElectriqueBlockEntity cuve, float partiel, PoseStack pose,
                        MultiBufferSource tampons, int lumiere, int recouvrement) {
        // Without a level there is no game time to compare with, so nothing is drawn.
        if (cuve.m_58904_() == null) {
            return;
        }
        BlockState etat = cuve.m_58900_();
        // Real ticks since the previous frame, so the easing and spin rates do not depend on frame
        // rate.
        float pas = DeltaTracker.of(Minecraft.m_91087_()).getRealtimeDeltaTicks();

        // L'hélice accélère vers son régime si la cuve a servi dans les 40 derniers ticks,
        // sinon elle ralentit jusqu'à l'arrêt.
        boolean sert = cuve.m_58904_().m_46467_() - cuve.dernierService() < ReservoirElectriqueBlockEntity.RODAGE;
        float cible = sert ? REGIME : 0.0F;
        // The speed closes 6% of its gap to the target per tick, capped at the whole gap; for
        // example, starting from 0 with pas 1, it becomes 2.88, then 5.59.
        cuve.vitesseHelice += (cible - cuve.vitesseHelice) * Math.min(1.0F, 0.06F * pas);
        // The angle moves by speed times ticks, in degrees, and is wrapped at 360.
        cuve.angleHelice = (cuve.angleHelice + cuve.vitesseHelice * pas) % 360.0F;

        // L'aiguille monte quand la cuve est allumée et a au moins 25 d'eau, sinon elle retombe.
        boolean pression = etat.m_61143_(ReservoirElectriqueBlock.LIT)
                && cuve.eau() >= 25;
        // Uses the same easing toward 0.6 with pressure or 0 without, at 10% per tick.
        cuve.aiguille += ((pression ? 0.6F : 0.0F) - cuve.aiguille) * Math.min(1.0F, 0.1F * pas);

        VertexConsumer sommets = tampons.m_6299_(Sheets.m_110790_());
        // This outer push holds the facing for both parts and is popped at the end.
        pose.m_85836_();
        Pieces.orienter(pose, etat.m_61143_(ReservoirElectriqueBlock.FACING));

        float[] h = Cotes.HELICE;
        // The inner push keeps the propeller's spin from reaching the needle.
        pose.m_85836_();
        // Moving to the hub at Cotes.HELICE, rotating about X and moving back makes the propeller
        // spin on its own axle.
        pose.m_252880_(h[0], h[1], h[2]);
        pose.m_252781_(Axis.f_252529_.m_252977_(cuve.angleHelice));
        pose.m_252880_(-h[0], -h[1], -h[2]);
        Pieces.dessiner(Pieces.HELICE, pose, sommets, lumiere, recouvrement);
        pose.m_85849_();

        // The needle drawing is shared with ReservoirRenderer.aiguille and is given the eased
        // value together with this tank's gauge position and axis.
        ReservoirRenderer.aiguille(pose, sommets, Pieces.AIGUILLE_ELECTRIQUE,
                Cotes.MANOMETRE_ELECTRIQUE, Cotes.MANOMETRE_ELECTRIQUE_AXE, cuve.aiguille, lumiere, recouvrement);

        pose.m_85849_();
    }
}
