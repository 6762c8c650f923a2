// Stand-in (stubs/) : net.minecraft.world.entity.item.ItemEntity, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack objet;
    public int delaiRamassage;

    public ItemEntity(Level niveau, double x, double y, double z, ItemStack objet) {
        super(EntityType.OBJET, niveau);
        this.objet = objet;
        m_6021_(x, y, z);
    }

    public ItemStack m_32055_() { return objet; }
    public void m_32060_() { delaiRamassage = 10; }

    /**
     * This stub has no age and no despawn, unlike the game's timed removal of dropped items.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (delaiRamassage > 0) delaiRamassage--;
        if (objet.m_41619_()) m_146870_();
    }
}
