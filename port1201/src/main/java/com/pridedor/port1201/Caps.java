/*
 * Resolves capabilities registered in NeoForge style on top of Forge's own capability system.
 * Per-block providers sit in a map stored in the JVM's system properties, and get consults them
 * directly, ahead of any block entity. Block-entity, item and entity providers are kept per type
 * and attached to each new object through AttachCapabilitiesEvent listeners, which are added on
 * the first such registration. An object gets a provider only if its type already has a
 * registration when the event fires. Providers added to that type later are still seen, because
 * the attached provider reads the live list.
 */
package com.pridedor.port1201;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Résolveur de capacités unifié vers les primitives Forge natives.
 *
 * <ul>
 *   <li><b>Blocs</b> — fournisseurs par bloc dans une table partagée, puis
 *       {@link BlockEntity#getCapability} ({@link LazyOptional} résolue).
 *   <li><b>Entités de bloc / objets / entités</b> — {@link ICapabilityProvider} par type, ajouté via
 *       {@link AttachCapabilitiesEvent}.
 * </ul>
 *
 * <p>Inscription : {@code inscrireEntiteDeBloc} / {@code inscrireBloc} / {@code inscrireObjet} /
 * {@code inscrireEntite}, {@code blocInscrit}, et les résolveurs {@link #get} par contexte.
 */
public final class Caps {
    private Caps() {}

    /**
     * Pairs a Forge capability with a provider whose type arguments are erased to Object, so that
     * entries for different capabilities fit in one list.
     */
    private record Entree(Capability<?> cap, RegisterCapabilitiesEvent.ICapabilityProvider<Object, Object, Object> provider) {}

    /**
     * Holds one copy-on-write list per type; registration appends to it, while listeners and
     * attached providers read it when events and queries occur.
     */
    private static final Map<BlockEntityType<?>, List<Entree>> ENTITES_DE_BLOC = new ConcurrentHashMap<>();
    private static final Map<Item, List<Entree>> OBJETS = new ConcurrentHashMap<>();
    private static final Map<EntityType<?>, List<Entree>> ENTITES = new ConcurrentHashMap<>();
    /**
     * Set once under the class lock in ecouter, so the three listeners are added only once.
     */
    private static boolean ecoute;

    /** Fonctions par <b>bloc</b> partagées entre chargeurs de classes via les propriétés système. */
    private static Map<String, Map<Block, Function<Object[], Object>>> commune() {
        // Locks the Properties object so that the check for an existing map and the put happen as
        // one step, and two callers cannot each install a different map. Because system properties
        // are JVM-wide, every copy of this class, whatever its class loader, gets the same map,
        // keyed first by cap.cle() and then by Block.
        synchronized (System.getProperties()) {
            Object t = System.getProperties().get("port1201.capacites.blocs");
            if (t == null) {
                t = new ConcurrentHashMap<>();
                System.getProperties().put("port1201.capacites.blocs", t);
            }
            return (Map<String, Map<Block, Function<Object[], Object>>>) t;
        }
    }

    /** Inscrit une seule fois les écouteurs {@link AttachCapabilitiesEvent}, à la première inscription. */
    private static synchronized void ecouter() {
        if (ecoute) return;
        ecoute = true;
        MinecraftForge.EVENT_BUS.addGenericListener(BlockEntity.class, (AttachCapabilitiesEvent<BlockEntity> e) -> {
            // Looks up providers by the block entity's type via m_58903_; a type with no
            // registration yet gets nothing attached.
            List<Entree> l = ENTITES_DE_BLOC.get(e.getObject().m_58903_());
            if (l != null) e.addCapability(
                    new ResourceLocation("port1201", "be" + System.identityHashCode(l)), fournisseur(e.getObject(), l));
        });
        MinecraftForge.EVENT_BUS.addGenericListener(ItemStack.class, (AttachCapabilitiesEvent<ItemStack> e) -> {
            List<Entree> l = OBJETS.get(e.getObject().m_41720_());
            if (l != null) e.addCapability(
                    new ResourceLocation("port1201", "objet" + System.identityHashCode(l)), fournisseur(e.getObject(), l));
        });
        MinecraftForge.EVENT_BUS.addGenericListener(Entity.class, (AttachCapabilitiesEvent<Entity> e) -> {
            List<Entree> l = ENTITES.get(e.getObject().m_6095_());
            if (l != null) e.addCapability(
                    new ResourceLocation("port1201", "entite" + System.identityHashCode(l)), fournisseur(e.getObject(), l));
        });
    }

    private static ICapabilityProvider fournisseur(Object objet, List<Entree> entrees) {
        // Adapts a list of entries to Forge's ICapabilityProvider for one object; the list is read
        // on every query, so later registrations for the same type also apply to objects already
        // created.
        return new ICapabilityProvider() {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                // Premier fournisseur non nul pour cette capacité ; sinon vide.
                for (Entree e : entrees) {
                    // Capabilities are compared by identity, and entries are tried in registration
                    // order; an entry that returns null lets the next matching entry answer.
                    if (e.cap() == cap) {
                        Object v = e.provider().getCapability(objet, side);
                        // Wraps the value already computed, so the registered provider runs on
                        // each query rather than being cached.
                        if (v != null) return LazyOptional.of(() -> v).cast();
                    }
                }
                return LazyOptional.empty();
            }
        };
    }

    private static Entree entree(Capability<?> cap, RegisterCapabilitiesEvent.ICapabilityProvider<?, ?, ?> provider) {
        // The cast through the raw type drops the wildcards, which cannot be cast straight to
        // Object arguments.
        return new Entree(cap,
                (RegisterCapabilitiesEvent.ICapabilityProvider<Object, Object, Object>) (RegisterCapabilitiesEvent.ICapabilityProvider) provider);
    }

    // ---------------------------------------------------------------------
    // Inscription
    // ---------------------------------------------------------------------

    /** Inscrit un fournisseur pour un type d'entité de bloc. */
    static void inscrireEntiteDeBloc(BlockCapability<?, ?> cap, BlockEntityType<?> type,
            RegisterCapabilitiesEvent.ICapabilityProvider<?, ?, ?> provider) {
        ecouter();
        // Stores the Forge capability from cap.forge(), which is the object fournisseur compares
        // against.
        ENTITES_DE_BLOC.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(entree(cap.forge(), provider));
    }

    /** Inscrit un fournisseur par bloc dans la table partagée. */
    static void inscrireBloc(BlockCapability<?, ?> cap, Block bloc,
            RegisterCapabilitiesEvent.IBlockCapabilityProvider<?, ?> provider) {
        RegisterCapabilitiesEvent.IBlockCapabilityProvider<Object, Object> bp =
                (RegisterCapabilitiesEvent.IBlockCapabilityProvider<Object, Object>) provider;
        // The stored function unpacks an Object[] as level, pos, state, block entity and context,
        // in the order get builds the array; changing one side without the other breaks the casts.
        // Registering the same key and block again replaces the earlier function.
        commune().computeIfAbsent(cap.cle(), c -> new ConcurrentHashMap<>())
                 .put(bloc, a -> bp.getCapability((Level) a[0], (BlockPos) a[1], (BlockState) a[2], (BlockEntity) a[3], a[4]));
    }

    /** Vrai si un fournisseur de bloc est enregistré pour {@code cap} sur {@code bloc}. */
    static boolean blocInscrit(BlockCapability<?, ?> cap, Block bloc) {
        // Checks only the per-block table and ignores block-entity registrations.
        Map<Block, Function<Object[], Object>> m = commune().get(cap.cle());
        return m != null && m.containsKey(bloc);
    }

    static void inscrireObjet(ItemCapability<?, ?> cap, Item objet,
            RegisterCapabilitiesEvent.ICapabilityProvider<?, ?, ?> provider) {
        // Item providers are keyed by Item, so all stacks of that item share one list.
        ecouter();
        OBJETS.computeIfAbsent(objet, t -> new CopyOnWriteArrayList<>()).add(entree(cap.forge(), provider));
    }

    static void inscrireEntite(EntityCapability<?, ?> cap, EntityType<?> type,
            RegisterCapabilitiesEvent.ICapabilityProvider<?, ?, ?> provider) {
        ecouter();
        ENTITES.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(entree(cap.forge(), provider));
    }

    // ---------------------------------------------------------------------
    // Résolution
    // ---------------------------------------------------------------------

    public static <T, C> T get(Level level, BlockCapability<T, C> cap, BlockPos pos, C ctx) {
        // Lets the full overload fetch the state and the block entity from the level.
        return get(level, cap, pos, null, null, ctx);
    }

    public static <T, C> T get(Level level, BlockCapability<T, C> cap, BlockPos pos, BlockState state, BlockEntity be, C ctx) {
        // Returns null without reading the world when level is null or when m_46749_ reports false
        // for pos.
        if (level == null || !level.m_46749_(pos)) return null;
        if (state == null) state = level.m_8055_(pos);
        // Fournisseur inscrit par bloc, prioritaire sur l'entité de bloc
        Map<Block, Function<Object[], Object>> m = commune().get(cap.cle());
        if (m != null) {
            // The per-block function is chosen by state.m_60734_(), and the block entity is
            // fetched only when such a function exists.
            Function<Object[], Object> f = m.get(state.m_60734_());
            if (f != null) {
                if (be == null) be = level.m_7702_(pos);
                Object v = f.apply(new Object[]{level, pos, state, be, ctx});
                // A null result is not final: resolution falls through to the block entity's own
                // Forge capability.
                if (v != null) return (T) v;
            }
        }
        if (be == null) be = level.m_7702_(pos);
        if (be == null) return null;
        // Only a Direction context becomes the side; any other context, including null, queries
        // with a null side.
        return be.getCapability(cap.forge(), ctx instanceof Direction d ? d : null).resolve().orElse(null);
    }

    public static <T, C> T get(ItemStack stack, ItemCapability<T, C> cap) {
        return get(stack, cap, null);
    }

    public static <T, C> T get(ItemStack stack, ItemCapability<T, C> cap, C ctx) {
        // Returns null for a stack on which m_41619_() is true; the context argument plays no part
        // for items.
        if (stack.m_41619_()) return null;
        return stack.getCapability(cap.forge()).resolve().orElse(null);
    }

    public static <T, C> T get(Entity entity, EntityCapability<T, C> cap) {
        return get(entity, cap, null);
    }

    public static <T, C> T get(Entity entity, EntityCapability<T, C> cap, C ctx) {
        // Entities have no per-object table, so the query goes straight to Forge, with the side
        // taken from a Direction context as in the block path.
        return entity.getCapability(cap.forge(), ctx instanceof Direction d ? d : null).resolve().orElse(null);
    }
}
