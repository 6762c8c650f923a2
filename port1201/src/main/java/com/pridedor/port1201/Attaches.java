/*
 * Stores typed attachment values as NBT under a port_attaches compound: in the persistent data of
 * an entity or block entity, or, for a chunk of a server level, in a per-level SavedData keyed by
 * packed chunk position. Every access first resolves the holder's compound through etiquette, then
 * decodes or encodes with the type's codec under the type id's string. Reads fall back to the
 * type's default function when nothing decodes, and writes and removals call marquer so the holder
 * is flagged for saving. Each public method has a Supplier overload that unwraps it and delegates.
 */
package com.pridedor.port1201;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Façade d'attachés: les données se rangent dans l'étiquette persistante du porteur (entité ou
 * bloc-entité), ou dans les données du monde pour un chunk.
 */
public final class Attaches
{
    private Attaches()
    {
    }

    /**
     * Accepts a type or a supplier of one, so hasData, which takes a plain Object, works with
     * both; any other object fails at the cast with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T> AttachmentType<T> type(Object objet)
    {
        return objet instanceof Supplier<?> s ? (AttachmentType<T>) s.get()
            : (AttachmentType<T>) objet;
    }

    /**
     * With creer false, returns null when no compound exists yet, so reads never add an empty one;
     * with creer true, the compound is added first.
     */
    private static CompoundTag etiquette(final Object porteur, final boolean creer)
    {
        if (porteur instanceof final Entity e)
        {
            CompoundTag racine = e.getPersistentData();
            if (!racine.m_128441_("port_attaches") && !creer)
                return null;
            if (!racine.m_128441_("port_attaches"))
                racine.m_128365_("port_attaches", new CompoundTag());
            return racine.m_128469_("port_attaches");
        }
        if (porteur instanceof final BlockEntity be)
        {
            CompoundTag racine = be.getPersistentData();
            if (!racine.m_128441_("port_attaches") && !creer)
                return null;
            if (!racine.m_128441_("port_attaches"))
                racine.m_128365_("port_attaches", new CompoundTag());
            return racine.m_128469_("port_attaches");
        }
        if (porteur instanceof final ChunkAccess c)
        {
            // Only a LevelChunk yields a level here; any other ChunkAccess falls to the throwaway
            // branch below.
            Level monde = c instanceof LevelChunk lc ? lc.m_62953_() : null;
            if (monde instanceof final ServerLevel serveur)
                return Chunks.de(serveur).etiquette(c.m_7697_(), creer);
            /* Chunk sans monde serveur: étiquette jetable, rien n'est sauvegardé. */
            return creer ? new CompoundTag() : null;
        }
        throw new IllegalArgumentException("Porteur d'attache inconnu : " + porteur);
    }

    /**
     * Entities are left as they are; a chunk gets its unsaved flag and, in a server level, the
     * chunk store is marked dirty too so its SavedData gets written.
     */
    private static void marquer(final Object porteur)
    {
        if (porteur instanceof BlockEntity be)
            be.m_6596_();
        else if (porteur instanceof final ChunkAccess c)
        {
            c.m_8092_(true);
            if (c instanceof final LevelChunk lc && lc.m_62953_() instanceof final ServerLevel s)
                Chunks.de(s).m_77762_();
        }
    }

    public static <T> T getData(final Object porteur, final Supplier<? extends AttachmentType<T>> attache)
    {
        return getData(porteur, attache.get());
    }

    /**
     * A missing compound, a missing key, no codec or a failed decode all end in defaut applied to
     * the holder, and that default is not stored.
     */
    public static <T> T getData(final Object porteur, final AttachmentType<T> attache)
    {
        AttachmentType<T> a = type(attache);
        CompoundTag etiq = etiquette(porteur, false);
        String cle = a.id().toString();
        T v;
        if (etiq != null && etiq.m_128441_(cle) && a.codec != null)
        {
            v = a.codec.parse(NbtOps.f_128958_, etiq.m_128423_(cle)).result().orElse(null);
            if (v != null)
                return v;
        }
        return a.defaut.apply(porteur);
    }

    public static <T> Optional<T> getExistingData(
        final Object porteur,
        final Supplier<? extends AttachmentType<T>> attache
    )
    {
        return getExistingData(porteur, attache.get());
    }

    public static <T> Optional<T> getExistingData(final Object porteur, final AttachmentType<T> attache)
    {
        // If the stored tag fails to decode, the Optional holds the default rather than being
        // empty.
        return hasData(porteur, attache) ? Optional.of(getData(porteur, attache)) : Optional.empty();
    }

    /**
     * Checks only that the key is present, not that its tag decodes.
     */
    public static boolean hasData(final Object porteur, final Object attache)
    {
        CompoundTag etiq = etiquette(porteur, false);
        return etiq != null && etiq.m_128441_(type(attache).id().toString());
    }

    public static <T> T setData(
        final Object porteur,
        final Supplier<? extends AttachmentType<T>> attache,
        final T valeur
    )
    {
        return setData(porteur, attache.get(), valeur);
    }

    public static <T> T setData(final Object porteur, final AttachmentType<T> attache, final T valeur)
    {
        AttachmentType<T> a = type(attache);
        // The previous value is read before writing so it can be returned; it is null when nothing
        // was stored.
        T avant = hasData(porteur, attache) ? getData(porteur, attache) : null;

        CompoundTag etiq = etiquette(porteur, true);
        // Without a codec, or when encoding fails, nothing is written and any old tag under the
        // key stays, yet the holder is still marked and the old value returned.
        if (a.codec != null)
        {
            Tag tag = a.codec.encodeStart(NbtOps.f_128958_, valeur).result().orElse(null);
            if (tag != null)
                etiq.m_128365_(a.id().toString(), tag);
        }
        marquer(porteur);
        return avant;
    }

    public static <T> T removeData(
        final Object porteur,
        final Supplier<? extends AttachmentType<T>> attache
    )
    {
        return removeData(porteur, attache.get());
    }

    public static <T> T removeData(final Object porteur, final AttachmentType<T> attache)
    {
        T avant = hasData(porteur, attache) ? getData(porteur, attache) : null;

        // marquer runs whenever a compound exists, even if the key was absent; with no compound
        // nothing is touched and null is returned.
        CompoundTag etiq = etiquette(porteur, false);
        if (etiq != null)
        {
            etiq.m_128473_(type(attache).id().toString());
            marquer(porteur);
        }
        return avant;
    }

    /**
     * Attachés des chunks, rangés par position de chunk dans les données du monde.
     */
    static final class Chunks extends SavedData
    {
        /**
         * Keyed by ChunkPos packed into a long; these are the same compounds etiquette hands out,
         * so edits made through them land here directly.
         */
        private final Map<Long, CompoundTag> parChunk = new HashMap<>();

        static Chunks de(ServerLevel monde)
        {
            // Loads or creates this level's store under a name built from the Port class's package
            // name with dots turned into underscores.
            return monde.m_8895_()
                .m_164861_(Chunks::lire, Chunks::new, "port_attaches_" + Port.class.getPackageName().replace('.', '_'));
        }

        /**
         * Each key is the decimal string of a packed position, as m_7176_ writes it; a non-numeric
         * key throws NumberFormatException.
         */
        static Chunks lire(CompoundTag tag)
        {
            Chunks c = new Chunks();
            for (String k : tag.m_128431_())
                c.parChunk.put(Long.parseLong(k), tag.m_128469_(k));
            return c;
        }

        CompoundTag etiquette(ChunkPos pos, boolean creer)
        {
            CompoundTag e = parChunk.get(pos.m_45588_());
            // A created compound goes into the map at once, so values written into it afterwards
            // are part of the store.
            if (e == null && creer)
                parChunk.put(pos.m_45588_(), e = new CompoundTag());
            return e;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag)
        {
            parChunk.forEach((k, v) ->
            {
                // Empty compounds are skipped, so a chunk whose data was all removed drops out of
                // the saved file while its entry stays in memory.
                if (!v.m_128456_())
                    tag.m_128365_(Long.toString(k), v);
            });
            return tag;
        }
    }
}
