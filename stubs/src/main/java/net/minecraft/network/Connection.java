// Stand-in (stubs/) : net.minecraft.network.Connection, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
    /**
     * Does nothing in this stub; Minecraft closes the connection with this reason.
     */
    public void m_129507_(Component raison) {}
}
