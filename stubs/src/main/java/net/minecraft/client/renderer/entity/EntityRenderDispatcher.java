// Stand-in (stubs/) : net.minecraft.client.renderer.entity.EntityRenderDispatcher, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.Entity;

// Seuls les joueurs ont un rendu (hote.ClientHote.peaux, par carrure).
public class EntityRenderDispatcher {
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T e) {
        return e instanceof AbstractClientPlayer j ? (EntityRenderer<? super T>) (EntityRenderer<?>) hote.ClientHote.peaux.get(j.m_108564_()) : null;
    }
}
