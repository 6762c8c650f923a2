package com.pridedor.port1201;

import com.google.common.base.Suppliers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Registre différé au format NeoForge, adossé au {@code DeferredRegister} de Forge : les entrées
 * sont créées à l'évènement d'enregistrement de leur registre. Les types de composants, sans
 * registre en 1.20.1, sont créés par {@link #register(IEventBus)}.
 *
 * <p>Chaque {@link AttachmentType} ou {@link DataComponentType} créé reçoit l'id {@code modid:nom}.
 */
public class DeferredRegister<T> {

    private final String modid;
    /** Null for data components: they have no Forge registry. */
    private final net.minecraftforge.registries.DeferredRegister<T> forge;
    /**
     * Every entry is kept in creation order, including those added by subclasses through garder.
     */
    private final List<DeferredHolder<T, ? extends T>> entrees = new ArrayList<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> cle, String modid) {
        this.modid = modid;
        // A null key means there is no Forge registry, and source then memoizes each entry itself.
        this.forge = cle == null ? null : net.minecraftforge.registries.DeferredRegister.create(cle, modid);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> cle, String modid) {
        return new DeferredRegister<>(cle, modid);
    }

    public static Blocks createBlocks(String modid) {
        return new Blocks(modid);
    }

    public static Items createItems(String modid) {
        return new Items(modid);
    }

    public static DataComponents createDataComponents(String modid) {
        return new DataComponents(modid);
    }

    public <I extends T> DeferredHolder<T, I> register(String nom, Supplier<? extends I> fabrique) {
        // The holder is returned before its object exists; get yields the object only once the
        // source has produced it.
        return garder(new DeferredHolder<>(id(nom), source(nom, fabrique)));
    }

    /** Branche le registre sur le bus du mod ; sans cela, aucune entrée n'est créée. */
    public void register(IEventBus bus) {
        // Without a Forge registry, every entry recorded so far is created here. Entries added
        // after this call are created on their first get.
        if (forge != null) forge.register(bus);
        else entrees.forEach(DeferredHolder::get);
    }

    public Collection<DeferredHolder<T, ? extends T>> getEntries() {
        // This is a read-only view; registrations made later still show through it.
        return Collections.unmodifiableList(entrees);
    }

    /* package */ ResourceLocation id(String nom) {
        // For example, modid "m" and nom "x" give m:x.
        return new ResourceLocation(modid, nom);
    }

    /* package */ <H extends DeferredHolder<T, ? extends T>> H garder(H entree) {
        entrees.add(entree);
        return entree;
    }

    /** La source de l'entrée : l'objet Forge enregistré, ou l'objet créé une seule fois. */
    /* package */ <I extends T> Supplier<I> source(String nom, Supplier<? extends I> fabrique) {
        ResourceLocation id = id(nom);
        // Naming happens inside the supplier, so an AttachmentType or DataComponentType gets its
        // id as soon as it is built, before any holder can hand it out.
        Supplier<I> nomme = () -> {
            I v = fabrique.get();
            if (v instanceof AttachmentType<?> a) a.nommer(id);
            if (v instanceof DataComponentType<?> d) d.nommer(id);
            return v;
        };
        // Memoizing runs the factory and nommer only once for registries without Forge. With
        // Forge, the supplier is called during the registry event.
        return forge == null ? Suppliers.memoize(nomme::get) : forge.register(nom, nomme);
    }

    /** Registre des blocs. */
    public static final class Blocks extends DeferredRegister<Block> {

        private Blocks(String modid) {
            super(net.minecraftforge.registries.ForgeRegistries.Keys.BLOCKS, modid);
        }

        public <B extends Block> DeferredBlock<B> registerBlock(String nom,
                Function<BlockBehaviour.Properties, ? extends B> fabrique, BlockBehaviour.Properties proprietes) {
            // The same Properties instance reaches the factory when the event fires, so changes
            // made to it before then are seen.
            return garder(new DeferredBlock<>(id(nom), source(nom, () -> fabrique.apply(proprietes))));
        }

        public DeferredBlock<Block> registerSimpleBlock(String nom, BlockBehaviour.Properties proprietes) {
            return registerBlock(nom, Block::new, proprietes);
        }
    }

    /** Registre des objets. */
    public static final class Items extends DeferredRegister<Item> {

        private Items(String modid) {
            super(net.minecraftforge.registries.ForgeRegistries.Keys.ITEMS, modid);
        }

        @Override
        public <I extends Item> DeferredItem<I> register(String nom, Supplier<? extends I> fabrique) {
            // This is overridden so that registerItem and the other helpers get a DeferredItem
            // back.
            return garder(new DeferredItem<>(id(nom), source(nom, fabrique)));
        }

        public <I extends Item> DeferredItem<I> registerItem(String nom, Function<Item.Properties, ? extends I> fabrique) {
            // A fresh Properties is created for each item, at registration time.
            return register(nom, () -> fabrique.apply(new Item.Properties()));
        }

        public DeferredItem<Item> registerSimpleItem(String nom) {
            return registerItem(nom, Item::new);
        }

        /** L'objet du bloc, sous le nom du bloc. */
        public DeferredItem<BlockItem> registerSimpleBlockItem(DeferredBlock<?> bloc) {
            // bloc.get() runs inside the supplier, at item registration, after the block registry
            // has been filled; calling it earlier would fail.
            return register(bloc.getId().m_135815_(), () -> new BlockItem(bloc.get(), new Item.Properties()));
        }
    }

    /** Registre des types de composants de pile. */
    public static final class DataComponents extends DeferredRegister<DataComponentType<?>> {

        private DataComponents(String modid) {
            // Passing a null key leaves forge null, so component types are created by
            // register(IEventBus) or on first get.
            super(null, modid);
        }

        public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(String nom,
                UnaryOperator<DataComponentType.Builder<D>> construction) {
            // A new Builder is used for each type, so types never share a codec.
            return register(nom, () -> construction.apply(DataComponentType.builder()).build());
        }
    }
}
