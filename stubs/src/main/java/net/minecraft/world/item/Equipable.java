// Stand-in (stubs/) : net.minecraft.world.item.Equipable, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface Equipable {
    EquipmentSlot m_40402_();

    default SoundEvent m_150681_() { return null; }

    /**
     * Unlike Minecraft, a curse of binding on the worn item never stops this swap.
     */
    default InteractionResultHolder<ItemStack> m_269277_(Item objet, Level l, Player j, InteractionHand m) {
        ItemStack main = j.m_21120_(m);
        EquipmentSlot s = m_40402_();
        ItemStack porte = j.m_6844_(s);
        if (ItemStack.m_41728_(main, porte)) return InteractionResultHolder.m_19100_(main);
        ItemStack rendu = porte.m_41777_();
        j.m_8061_(s, main.m_41777_());
        main.m_41764_(0);
        return InteractionResultHolder.m_19092_(rendu, l.m_5776_());
    }
}
