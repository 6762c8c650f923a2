// Stand-in (stubs/) : net.minecraft.network.Connection, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
    // Raison de la déconnexion, null tant que la connexion est ouverte.
    public Component deconnexion;

    public void m_129507_(Component raison) { deconnexion = raison; }
}
