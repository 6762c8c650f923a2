// Stand-in (stubs/) : net.minecraftforge.network.NetworkHooks, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.network;

import hote.ClientHote;
import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int dernierId;
    // Menu du serveur sur le joueur, puis écran du client avec les mêmes données en plus.
    public static void openScreen(ServerPlayer joueur, MenuProvider fournisseur, Consumer<FriendlyByteBuf> donneesEnPlus) {
        FriendlyByteBuf donnees = new FriendlyByteBuf(Unpooled.buffer());
        donneesEnPlus.accept(donnees);
        // Shared by all players; Minecraft cycles 1 to 100 per player.
        int id = dernierId = dernierId % 100 + 1;
        AbstractContainerMenu menu = fournisseur.m_7208_(id, joueur.m_150109_(), joueur);
        if (menu == null) return;
        joueur.f_36096_ = menu;
        ClientHote.ouvrirMenu(menu.m_6772_(), id, donnees, fournisseur.m_5446_());
    }
}
