// Stand-in (stubs/) : net.minecraft.client.player.AbstractClientPlayer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    public String carrure = "default";
    protected AbstractClientPlayer(ClientLevel niveau, BlockPos pos) { super(niveau, pos); }
    /**
     * Returns the field, not a model type taken from the skin.
     */
    public String m_108564_() { return carrure; }
}
