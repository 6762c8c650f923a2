// Stand-in (stubs/) : net.minecraftforge.event.TickEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public abstract class TickEvent extends Event {
    public enum Phase {
        START, END
    }
    public final Phase phase;
    protected TickEvent(Phase phase) { this.phase = phase; }
    public static class ServerTickEvent extends TickEvent {
        private final MinecraftServer serveur;
        public ServerTickEvent(Phase phase, MinecraftServer serveur) {
            super(phase);
            this.serveur = serveur;
        }
        public MinecraftServer getServer() { return serveur; }
    }
    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(phase); }
    }
    public static class LevelTickEvent extends TickEvent {
        public final Level level;
        public LevelTickEvent(Phase phase, Level level) {
            super(phase);
            this.level = level;
        }
    }
    public static class PlayerTickEvent extends TickEvent {
        public final Player player;
        public PlayerTickEvent(Phase phase, Player player) {
            super(phase);
            this.player = player;
        }
    }
    public static class RenderTickEvent extends TickEvent {
        /**
         * renderTickTime is dropped here, while Forge keeps it in a public field.
         */
        public RenderTickEvent(Phase phase, float renderTickTime) { super(phase); }
    }
}
