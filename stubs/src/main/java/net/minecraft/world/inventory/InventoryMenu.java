// Stand-in (stubs/) : net.minecraft.world.inventory.InventoryMenu, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
    public static final ResourceLocation f_39692_ = new ResourceLocation("textures/atlas/blocks.png");

    /**
     * This menu holds no slots, unlike the game's 46-slot player menu.
     */
    public InventoryMenu() { super(null, 0); }

    @Override public ItemStack m_7648_(Player j, int i) { return ItemStack.f_41583_; }
    @Override public boolean m_6875_(Player j) { return true; }
}
