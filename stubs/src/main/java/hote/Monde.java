// Stand-in (stubs/) : hote.Monde, partie hôte (le serveur, son monde et le tick du jeu).
package hote;

import java.util.ArrayList;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.entity.living.LivingEvent;

public final class Monde {
    private Monde() {}

    public static ServerLevel creer() { return new ServerLevel(new IntegratedServer()); }

    // Un tick de jeu, dans l'ordre du jeu.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void tick(ServerLevel niveau) {
        MinecraftServer serveur = niveau.m_7654_();
        serveur.executerTaches();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.START, serveur));
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(Phase.START, niveau));
        // Block entities tick before entities here. ServerLevel.tick ticks its entities first and
        // calls tickBlockEntities afterwards.
        for (BlockEntity be : new ArrayList<>(niveau.entitesDeBloc.values())) {
            BlockState etat = be.m_58900_();
            if (be.m_58901_() || !(etat.m_60734_() instanceof EntityBlock eb)) continue;
            BlockEntityTicker t = eb.m_142354_(niveau, etat, be.m_58903_());
            if (t != null) t.m_155252_(niveau, be.m_58899_(), etat, be);
        }
        for (Entity e : new ArrayList<>(niveau.entites)) {
            if (e.m_213877_()) continue;
            if (e instanceof Player j) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Phase.START, j));
            LivingEvent.LivingTickEvent vie = e instanceof LivingEntity v ? new LivingEvent.LivingTickEvent(v) : null;
            if (vie != null) MinecraftForge.EVENT_BUS.post(vie);
            if (vie == null || !vie.isCanceled()) e.m_8119_();
            if (e instanceof Player j) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Phase.END, j));
        }
        niveau.entites.removeIf(Entity::m_213877_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(Phase.END, niveau));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.END, serveur));
        niveau.temps++;
        serveur.tics++;
    }
}
