// Stand-in (stubs/) : net.minecraft.server.level.ServerPlayer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private GameType mode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel niveau, BlockPos pos) { super(niveau, pos); }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    public boolean m_143403_(GameType g) {
        if (g == mode) return false;
        mode = g;
        // Only this one abilities flag follows the mode; Minecraft resets every ability for the
        // mode and tells the client.
        m_150110_().f_35937_ = g == GameType.CREATIVE;
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        f_36096_.m_38946_();
        if (!f_36096_.m_6875_(this)) m_6915_();
    }
}
