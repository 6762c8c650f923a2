// Stand-in (stubs/) : net.minecraft.server.level.ServerLevel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer serveur;
    private final DimensionDataStorage donnees = new DimensionDataStorage(new HashMap<>());

    public ServerLevel(MinecraftServer serveur) {
        super(false, null);
        this.serveur = serveur;
        // Unlike Minecraft, building a level sets the server's level when it has none.
        if (serveur.monde == null) serveur.monde = this;
    }

    @Override public MinecraftServer m_7654_() { return serveur; }
    public DimensionDataStorage m_8895_() { return donnees; }
    /**
     * Setting the day time does nothing in this stub.
     */
    public void m_8615_(long t) {}
    @Override public List<ServerPlayer> m_6907_() { return m_45976_(ServerPlayer.class, null); }

    @Override public boolean m_7967_(Entity e) {
        // Adding a ServerPlayer also puts it in the player list, which Minecraft's addFreshEntity
        // does not do.
        if (e instanceof ServerPlayer j && !serveur.m_6846_().m_11314_().contains(j)) serveur.m_6846_().m_11314_().add(j);
        return super.m_7967_(e);
    }
}
