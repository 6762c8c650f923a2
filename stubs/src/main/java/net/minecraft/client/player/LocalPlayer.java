// Stand-in (stubs/) : net.minecraft.client.player.LocalPlayer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

// Le joueur du client : même uuid et même inventaire que son joueur serveur.
public class LocalPlayer extends AbstractClientPlayer {
    public final ServerPlayer serveur;
    public LocalPlayer(ClientLevel niveau, ServerPlayer serveur) {
        super(niveau, serveur.m_20183_());
        this.serveur = serveur;
        m_6021_(serveur.m_20185_(), serveur.m_20186_(), serveur.m_20189_());
        m_146922_(serveur.m_146908_());
        m_146926_(serveur.m_146909_());
    }
    public UUID m_20148_() { return serveur.m_20148_(); }
    public Inventory m_150109_() { return serveur.m_150109_(); }
    public ItemStack m_6844_(EquipmentSlot s) { return serveur.m_6844_(s); }
    public void m_8061_(EquipmentSlot s, ItemStack st) { serveur.m_8061_(s, st); }
    // Un tick : la position vient du serveur, la visée part au serveur.
    public void m_8119_() {
        super.m_8119_();
        m_6034_(serveur.m_20185_(), serveur.m_20186_(), serveur.m_20189_());
        serveur.m_146922_(m_146908_());
        serveur.m_146926_(m_146909_());
    }
}
