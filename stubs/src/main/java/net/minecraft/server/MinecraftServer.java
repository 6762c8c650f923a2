// Stand-in (stubs/) : net.minecraft.server.MinecraftServer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;

// Les tâches données à execute attendent le prochain tick (hote.Monde.tick).
public abstract class MinecraftServer implements Executor {
    private final Queue<Runnable> taches = new ConcurrentLinkedQueue<>();
    private final PlayerList joueurs = new PlayerList();
    public ServerLevel monde;
    public int tics;

    /**
     * Tasks are always queued, even from the server thread, where Minecraft may run them at once.
     */
    @Override public void execute(Runnable r) { taches.add(r); }
    public void executerTaches() {
        for (Runnable r; (r = taches.poll()) != null; ) r.run();
    }

    public ServerLevel m_129783_() { return monde; }
    public PlayerList m_6846_() { return joueurs; }
    /**
     * Setting the difficulty does nothing in this stub.
     */
    public void m_129827_(Difficulty d, boolean force) {}
}
