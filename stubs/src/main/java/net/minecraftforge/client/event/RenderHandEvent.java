// Stand-in (stubs/) : net.minecraftforge.client.event.RenderHandEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderHandEvent extends Event {
    private final InteractionHand main;
    private final PoseStack pose;
    private final MultiBufferSource tampons;
    private final int lumiere;
    private final float partiel, equipement;
    private final ItemStack objet;
    /**
     * Forge also passes interpolated pitch and swing progress, and this stub keeps neither.
     */
    public RenderHandEvent(InteractionHand main, PoseStack pose, MultiBufferSource tampons, int lumiere, float partiel, float equipement, ItemStack objet) {
        this.main = main; this.pose = pose; this.tampons = tampons; this.lumiere = lumiere; this.partiel = partiel; this.equipement = equipement; this.objet = objet;
    }
    public boolean isCancelable() { return true; }
    public InteractionHand getHand() { return main; }
    public PoseStack getPoseStack() { return pose; }
    public MultiBufferSource getMultiBufferSource() { return tampons; }
    public int getPackedLight() { return lumiere; }
    public float getPartialTick() { return partiel; }
    public float getEquipProgress() { return equipement; }
    public ItemStack getItemStack() { return objet; }
}
