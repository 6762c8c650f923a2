// Stand-in (stubs/) : net.minecraft.client.multiplayer.ClientLevel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

// Partage les blocs et entités de bloc du niveau serveur.
public class ClientLevel extends Level {
    public final ServerLevel serveur;
    public ClientLevel(ServerLevel serveur) {
        super(true, serveur);
        this.serveur = serveur;
    }
    /**
     * Game time is read from the server level on each call, not kept in sync by packets.
     */
    public long m_46467_() { return serveur.m_46467_(); }
    public List<AbstractClientPlayer> m_6907_() { return m_45976_(AbstractClientPlayer.class, null); }
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(type, x, y, z, dx, dy, dz);
        Minecraft.m_91087_().particules.creer(type, this, x, y, z, dx, dy, dz);
    }
}
