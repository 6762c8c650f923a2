// Stand-in (stubs/) : net.minecraft.world.level.Level, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;

// Le monde garde ses blocs (air par défaut), ses entités de bloc et ses entités ; sons et particules sont notés.
public abstract class Level implements LevelAccessor, BlockAndTintGetter {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final Map<BlockPos, BlockState> blocs;
    public final Map<BlockPos, BlockEntity> entitesDeBloc;
    public final List<Entity> entites = new ArrayList<>();
    public final List<Son> sons = new ArrayList<>();
    public final List<Particule> particules = new ArrayList<>();
    public final List<BlockPos> envois = new ArrayList<>();
    private final Map<Long, LevelChunk> troncons = new HashMap<>();
    private final LevelLightEngine lumiere = new LevelLightEngine();
    private final GameRules regles = new GameRules();
    public long temps;

    public record Son(Player joueur, double x, double y, double z, SoundEvent son, SoundSource source, float volume, float hauteur) {}
    public record Particule(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {}

    // miroir : un niveau client qui partage les blocs et entités de bloc d'un autre niveau.
    protected Level(boolean client, Level miroir) {
        f_46443_ = client;
        blocs = miroir == null ? new HashMap<>() : miroir.blocs;
        entitesDeBloc = miroir == null ? new LinkedHashMap<>() : miroir.entitesDeBloc;
    }

    public boolean m_5776_() { return f_46443_; }
    public MinecraftServer m_7654_() { return null; }
    public long m_46467_() { return temps; }
    public GameRules m_46469_() { return regles; }
    public LevelLightEngine m_5518_() { return lumiere; }
    /**
     * Every position within height counts as loaded here; Minecraft also requires its chunk to be
     * loaded.
     */
    public boolean m_46749_(BlockPos p) { return !m_151570_(p); }
    public LevelChunk m_46745_(BlockPos p) {
        ChunkPos c = new ChunkPos(p);
        return troncons.computeIfAbsent(c.m_45588_(), k -> new LevelChunk(this, c));
    }

    /**
     * Outside the build height Minecraft returns void air; this stub returns plain air.
     */
    public BlockState m_8055_(BlockPos p) {
        BlockState s = blocs.get(p);
        return s != null ? s : Blocks.f_50016_.m_49966_();
    }
    public BlockEntity m_7702_(BlockPos p) { return entitesDeBloc.get(p); }
    /**
     * Only one block type yields a fluid here, whatever its state; Minecraft reads the fluid from
     * each block state.
     */
    public FluidState m_6425_(BlockPos p) {
        return (m_8055_(p).m_60734_() == Blocks.f_49990_ ? Fluids.f_76193_ : Fluids.f_76191_).m_76145_();
    }

    public boolean m_46597_(BlockPos p, BlockState s) { return m_7731_(p, s, 3); }
    public boolean m_7731_(BlockPos p, BlockState s, int drapeaux) { return m_6933_(p, s, drapeaux, 512); }

    // drapeaux : 1 voisins prévenus, 2 envoi aux clients.
    public boolean m_6933_(BlockPos p, BlockState s, int drapeaux, int profondeur) {
        if (m_151570_(p)) return false;
        p = p.m_7949_();
        BlockState ancien = m_8055_(p);
        if (ancien == s) return false;
        if (s.m_60795_()) blocs.remove(p); else blocs.put(p, s);
        Block bloc = s.m_60734_();
        if (!f_46443_) ancien.m_60734_().m_6810_(ancien, this, p, s, false);
        if (!s.m_60713_(ancien.m_60734_())) m_46747_(p);
        if (bloc instanceof EntityBlock eb) {
            BlockEntity be = entitesDeBloc.get(p);
            if (be == null) {
                be = eb.m_142194_(p, s);
                if (be != null) {
                    be.m_142339_(this);
                    entitesDeBloc.put(p, be);
                }
            } else be.m_155250_(s);
        }
        if (!f_46443_) bloc.m_6807_(s, this, p, ancien, false);
        if ((drapeaux & 2) != 0) envois.add(p);
        if ((drapeaux & 1) != 0) m_46672_(p, bloc);
        return true;
    }

    public void m_46672_(BlockPos p, Block source) {
        if (f_46443_) return;
        // Minecraft's neighbour order is west, east, down, up, north, south.
        for (Direction d : Direction.values()) {
            BlockPos v = p.m_121945_(d);
            BlockState vs = m_8055_(v);
            vs.m_60734_().m_6861_(vs, this, v, source, p, false);
        }
    }

    public void m_46747_(BlockPos p) {
        BlockEntity be = entitesDeBloc.remove(p);
        if (be != null) be.m_7651_();
    }
    /**
     * Always sets air and ignores the moving flag; Minecraft leaves the position's fluid in place.
     */
    public boolean m_7471_(BlockPos p, boolean deplace) { return m_46597_(p, Blocks.f_50016_.m_49966_()); }
    public boolean m_46961_(BlockPos p, boolean lacher) {
        BlockState s = m_8055_(p);
        if (s.m_60795_()) return false;
        if (lacher) Block.m_49881_(s, this, p, m_7702_(p), null, ItemStack.f_41583_);
        return m_46597_(p, Blocks.f_50016_.m_49966_());
    }
    public void m_7260_(BlockPos p, BlockState ancien, BlockState neuf, int drapeaux) { envois.add(p); }

    /**
     * Minecraft also passes on strong signal through conductive blocks; here only the block's own
     * signal counts.
     */
    public int m_277086_(BlockPos p, Direction d) {
        BlockState s = m_8055_(p);
        return s.m_60734_().m_6378_(s, this, p, d);
    }
    public boolean m_276867_(BlockPos p) {
        for (Direction d : Direction.values()) if (m_277086_(p.m_121945_(d), d) > 0) return true;
        return false;
    }

    public void m_5594_(Player j, BlockPos p, SoundEvent son, SoundSource source, float volume, float hauteur) {
        sons.add(new Son(j, p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5, son, source, volume, hauteur));
    }
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        particules.add(new Particule(type, x, y, z, dx, dy, dz));
    }

    public boolean m_7967_(Entity e) {
        if (!entites.contains(e)) entites.add(e);
        return true;
    }
    public Entity m_6815_(int id) {
        for (Entity e : entites) if (e.m_19879_() == id) return e;
        return null;
    }
    public List<? extends Player> m_6907_() { return m_45976_(Player.class, null); }
    public <T extends Entity> List<T> m_45976_(Class<T> c, AABB boite) { return m_6443_(c, boite, e -> true); }
    public <T extends Entity> List<T> m_6443_(Class<T> c, AABB boite, Predicate<? super T> filtre) {
        List<T> l = new ArrayList<>();
        for (Entity e : entites)
            if (c.isInstance(e) && !e.m_213877_() && (boite == null || e.m_20191_().m_82381_(boite)) && filtre.test(c.cast(e)))
                l.add(c.cast(e));
        return l;
    }
}
