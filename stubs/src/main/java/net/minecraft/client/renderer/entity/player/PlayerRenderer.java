// Stand-in (stubs/) : net.minecraft.client.renderer.entity.player.PlayerRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    public PlayerRenderer() { super(new PlayerModel<>()); }
    /**
     * Neither hand method draws an arm; each only records the side and the pose's translation.
     */
    public void m_117770_(PoseStack pose, MultiBufferSource tampons, int lumiere, AbstractClientPlayer j) { bras("droit", pose); }
    public void m_117813_(PoseStack pose, MultiBufferSource tampons, int lumiere, AbstractClientPlayer j) { bras("gauche", pose); }
    private static void bras(String cote, PoseStack pose) {
        hote.ClientHote.tracer("bras", cote, pose.m_85850_().m_252922_().getTranslation(new org.joml.Vector3f()));
    }
}
