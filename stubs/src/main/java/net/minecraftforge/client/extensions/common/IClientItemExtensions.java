// Stand-in (stubs/) : net.minecraftforge.client.extensions.common.IClientItemExtensions, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};
    // Le champ renderProperties de l'objet, ou DEFAULT.
    static IClientItemExtensions of(ItemStack pile) {
        return hote.ClientHote.extensionsClient(Item.class, pile.m_41720_()) instanceof IClientItemExtensions e ? e : DEFAULT;
    }
    /**
     * Each call builds a new renderer with null arguments, unlike Forge, which returns the game's
     * shared one.
     */
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return new BlockEntityWithoutLevelRenderer(null, null); }
    default HumanoidModel.ArmPose getArmPose(LivingEntity porteur, InteractionHand main, ItemStack objet) { return null; }
}
