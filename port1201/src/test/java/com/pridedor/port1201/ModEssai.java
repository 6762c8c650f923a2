/*
 * Sample mod that calls the port the way real mods do. Its constructor hands Port.init the
 * listener classes, each with a side string, and then registers the deferred registers on the same
 * mod bus. Every listener and handler appends a line to JOURNAL through noter, so a check can read
 * which events, payloads, capabilities and block clicks came through and in what order. charger
 * loads the class through Chargeur at most once.
 */
package com.pridedor.port1201;

import com.mojang.serialization.Codec;
import hote.Chargeur;
import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraftforge.client.extensions.common.IClientBlockExtensions;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ItemStackHandler;

// Mod d'essai : appelle le port comme le font les deux mods.
@Mod(ModEssai.ID)
public class ModEssai {
    static final String ID = "essai_port";
    /**
     * Plain list with no locking; entries keep the order in which noter was called.
     */
    static final List<String> JOURNAL = new ArrayList<>();
    static final DeferredRegister.Blocks BLOCS = DeferredRegister.createBlocks(ID);
    static final DeferredRegister.Items OBJETS = DeferredRegister.createItems(ID);
    static final DeferredRegister<BlockEntityType<?>> TYPES = DeferredRegister.create(Registries.f_256922_, ID);
    static final DeferredRegister.DataComponents COMPOSANTS = DeferredRegister.createDataComponents(ID);
    static final DeferredRegister<AttachmentType<?>> ATTACHES = DeferredRegister.create(null, ID);

    /**
     * Coffre::new receives the properties; PIERRE is a plain block with the same properties.
     */
    static final DeferredBlock<Coffre> COFFRE = BLOCS.registerBlock("coffre", Coffre::new, BlockBehaviour.Properties.m_284310_());
    static final DeferredBlock<Block> PIERRE = BLOCS.registerSimpleBlock("pierre", BlockBehaviour.Properties.m_284310_());
    static final DeferredItem<BlockItem> COFFRE_OBJET = OBJETS.registerSimpleBlockItem(COFFRE);
    static final DeferredItem<BlockItem> PIERRE_OBJET = OBJETS.registerSimpleBlockItem(PIERRE);
    static final DeferredItem<Item> BIDON = OBJETS.registerSimpleItem("bidon");
    static final DeferredItem<Item> BONUS = OBJETS.registerSimpleItem("bonus");
    /**
     * The type is built for COFFRE alone; PIERRE is only handed to it later, in Abonnes.blocs.
     */
    static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CoffreBE>> TYPE = TYPES.register("coffre",
            () -> BlockEntityType.Builder.m_155273_(CoffreBE::new, COFFRE.get()).m_58966_(null));
    /**
     * CoffreBE reads this in port$appliquer and writes it back in port$collecter, so an integer on
     * the placed stack goes into the block entity and returns on the dropped stack.
     */
    static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> NOMBRE =
            COMPOSANTS.<Integer>registerComponentType("nombre", b -> b.persistent(Codec.INT));
    /**
     * Used by the BIDON item capability as the component that holds its fluid.
     */
    static final DeferredHolder<DataComponentType<?>, DataComponentType<SimpleFluidContent>> FLUIDE =
            COMPOSANTS.<SimpleFluidContent>registerComponentType("fluide", b -> b.persistent(SimpleFluidContent.CODEC));
    static final DeferredHolder<DataComponentType<?>, DataComponentType<CustomData>> DONNEES =
            COMPOSANTS.<CustomData>registerComponentType("donnees", b -> b.persistent(CustomData.CODEC));
    /**
     * The attachment defaults to 5 when none is stored and is written with Codec.INT.
     */
    static final DeferredHolder<AttachmentType<?>, AttachmentType<Integer>> COMPTE =
            ATTACHES.register("compte", () -> AttachmentType.builder(() -> 5).serialize(Codec.INT).build());

    /**
     * Single-slot handler that COFFRE answers with only for Direction.UP; every other side returns
     * null, which lets the later providers answer.
     */
    static final ItemStackHandler HAUT = new ItemStackHandler(1);
    /**
     * Capacity 100 with at most 10 received and 10 extracted per call; one instance is shared by
     * every player the entity provider is asked about.
     */
    static final EnergyStorage ENERGIE = new EnergyStorage(100, 10, 10);
    /**
     * The factory returns null; the type only serves as the key the screen is registered against.
     */
    static final MenuType<AbstractContainerMenu> MENU = new MenuType<>((n, i, b) -> null);
    static final IClientItemExtensions EXT_OBJET = new IClientItemExtensions() {};
    static final IClientBlockExtensions EXT_BLOC = new IClientBlockExtensions() {};

    public ModEssai() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each pair is a listener class name and a side string: Abonnes is given an empty side and
        // Serveur is given SERVER.
        Port.init(bus, new String[][]{{"com.pridedor.port1201.ModEssai$Abonnes", ""},
                {"com.pridedor.port1201.ModEssai$Serveur", "SERVER"}});
        BLOCS.register(bus);
        OBJETS.register(bus);
        TYPES.register(bus);
        COMPOSANTS.register(bus);
        ATTACHES.register(bus);
    }

    private static boolean charge;

    /**
     * Synchronized so that concurrent callers load once; charge turns true only after
     * Chargeur.charger returns, so a load that throws is tried again on the next call.
     */
    static synchronized void charger() {
        if (!charge) Chargeur.charger(ModEssai.class);
        charge = true;
    }

    /**
     * Each argument goes through String.valueOf and the results are joined with single spaces, so
     * null prints as "null"; noter("ping", 3, p) gives "ping 3 " followed by p's string.
     */
    static void noter(Object... o) {
        JOURNAL.add(String.join(" ", java.util.Arrays.stream(o).map(String::valueOf).toList()));
    }

    record Ping(int n) implements CustomPacketPayload {
        static final Type<Ping> TYPE = CustomPacketPayload.createType(ID + ":ping");
        /**
         * Writes n as a VAR_INT and reads it back into a new Ping.
         */
        static final StreamCodec<ByteBuf, Ping> CODEC = StreamCodec.of((b, p) -> ByteBufCodecs.VAR_INT.encode(b, p.n), b -> new Ping(ByteBufCodecs.VAR_INT.decode(b)));
        public Type<Ping> type() { return TYPE; }
    }

    record Pong(String s) implements CustomPacketPayload {
        static final Type<Pong> TYPE = CustomPacketPayload.createType(ID + ":pong");
        /**
         * Pong has no codec field; its UTF-8 string codec is built inline in charges.
         */
        public Type<Pong> type() { return TYPE; }
    }

    static class Abonnes {
        @SubscribeEvent static void serveur(ServerTickEvent.Pre e) { noter("serveur pre"); }
        @SubscribeEvent static void serveur(ServerTickEvent.Post e) { noter("serveur post"); }
        @SubscribeEvent static void niveau(LevelTickEvent.Post e) { noter("niveau post", e.getLevel() != null); }
        @SubscribeEvent static void joueur(PlayerTickEvent.Pre e) { noter("joueur pre"); }
        @SubscribeEvent static void entite(EntityTickEvent.Post e) { noter("entite post", e.getEntity().m_6095_()); }
        @SubscribeEvent static void client(ClientTickEvent.Post e) { noter("client post"); }
        /**
         * Logs the partial tick read from the frame's tracker.
         */
        @SubscribeEvent static void image(RenderFrameEvent.Pre e) { noter("image", e.getPartialTick().getGameTimeDeltaPartialTick(true)); }
        @SubscribeEvent static void attache(AttachCapabilitiesEvent<Entity> e) { noter("attache", e.getObject().m_6095_()); }

        /**
         * One provider for each of the four registration kinds, so each Caps path is exercised.
         */
        @SubscribeEvent static void capacites(RegisterCapabilitiesEvent e) {
            e.registerBlock(Capabilities.ItemHandler.BLOCK, (n, p, s, be, d) -> d == Direction.UP ? HAUT : null, COFFRE.get());
            // Builds a fresh handler on every query, sized from the entity's two-slot list.
            e.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TYPE.get(), (be, d) -> new ItemStackHandler(be.objets.size()));
            // Each BIDON stack gets a handler backed by FLUIDE with a capacity of 1000.
            e.registerItem(Capabilities.FluidHandler.ITEM, (s, c) -> new FluidHandlerItemStack(FLUIDE, s, 1000), BIDON.get());
            e.registerEntity(Capabilities.EnergyStorage.ENTITY, EntityType.JOUEUR, (j, d) -> ENERGIE);
        }

        @SubscribeEvent static void charges(RegisterPayloadHandlersEvent e) {
            // Ping(3) is logged with the sender, and the reply is Pong("pong4"), which the client
            // handler logs with its local player; the chain works because playToServer returns the
            // event.
            e.playToServer(Ping.TYPE, Ping.CODEC, (p, c) -> {
                noter("ping", p.n(), c.player());
                c.reply(new Pong("pong" + (p.n() + 1)));
            }).playToClient(Pong.TYPE, StreamCodec.<ByteBuf, Pong>of((b, p) -> ByteBufCodecs.STRING_UTF8.encode(b, p.s()), b -> new Pong(ByteBufCodecs.STRING_UTF8.decode(b))),
                    (p, c) -> noter(p.s(), c.player()));
        }

        /**
         * Hands PIERRE to the event for the coffre block-entity type.
         */
        @SubscribeEvent static void blocs(BlockEntityTypeAddBlocksEvent e) { e.modify(TYPE.get(), PIERRE.get()); }

        @SubscribeEvent static void butin(BlockDropsEvent e) {
            // For drops of a PIERRE state only, each dropped entity's stack receives m_41769_(1).
            if (e.getState().m_60713_(PIERRE.get()))
                e.getDrops().forEach(ie -> ie.m_32055_().m_41769_(1));
        }

        /**
         * Both calls replace the private renderProperties field by reflection, so these two
         * instances are what the .of lookups return for BONUS and PIERRE.
         */
        @SubscribeEvent static void extensions(RegisterClientExtensionsEvent e) {
            e.registerItem(EXT_OBJET, BONUS.get());
            e.registerBlock(EXT_BLOC, PIERRE.get());
        }

        /**
         * Ecran's constructor matches ScreenConstructor's menu, inventory and title arguments.
         */
        @SubscribeEvent static void ecrans(RegisterMenuScreensEvent e) { e.register(MENU, Ecran::new); }
    }

    static class Serveur {
        /**
         * Distinct text shows whether the class tagged SERVER received the tick.
         */
        @SubscribeEvent static void serveur(ServerTickEvent.Pre e) { noter("serveur seul"); }
    }

    static class Ecran extends Screen implements MenuAccess<AbstractContainerMenu> {
        Ecran(AbstractContainerMenu m, Inventory i, Component t) { super(t); }
    }

    static class Coffre extends Block implements EntityBlock {
        Coffre(BlockBehaviour.Properties p) { super(p); }

        public BlockEntity m_142194_(BlockPos pos, BlockState s) { return new CoffreBE(pos, s); }

        /**
         * The single-step use goes through ItemInteractionResult.utiliser, which calls avec first
         * and may then call sans.
         */
        public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player j, InteractionHand m, BlockHitResult h) {
            return ItemInteractionResult.utiliser(Coffre::avec, Coffre::sans, s, l, p, j, m, h);
        }

        static ItemInteractionResult avec(ItemStack o, BlockState s, Level l, BlockPos p, Player j, InteractionHand m, BlockHitResult h) {
            noter("avec", m);
            // The journal first gets "avec" and the hand. A stack passing m_41619_ returns
            // PASS_TO_DEFAULT, which runs sans in the main hand but gives PASS in the off hand.
            // BONUS gives sidedSuccess, and any other stack gives SKIP, which becomes PASS.
            return o.m_41619_() ? ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION
                    : o.m_150930_(BONUS.get()) ? ItemInteractionResult.sidedSuccess(l.m_5776_()) : ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;
        }

        static InteractionResult sans(BlockState s, Level l, BlockPos p, Player j, BlockHitResult h) {
            noter("sans");
            return InteractionResult.SUCCESS;
        }
    }

    static class CoffreBE extends ConteneurDeBloc implements PorteComposants {
        /**
         * Two slots, both starting as ItemStack.f_41583_; getItems, setItems and m_6643_ all go
         * through this list.
         */
        NonNullList<ItemStack> objets = NonNullList.m_122780_(2, ItemStack.f_41583_);
        int nombre;

        CoffreBE(BlockPos p, BlockState s) { super(TYPE.get(), p, s); }

        protected NonNullList<ItemStack> getItems() { return objets; }
        protected void setItems(NonNullList<ItemStack> l) { objets = l; }
        public int m_6643_() { return objets.size(); }
        public Component m_5446_() { return Component.m_237113_("coffre"); }
        public AbstractContainerMenu m_7208_(int n, Inventory i, Player j) { return null; }
        /**
         * Falls back to 0 when the placing stack carries no NOMBRE.
         */
        public void port$appliquer(DataComponentInput e) { nombre = e.getOrDefault(NOMBRE.get(), 0); }
        /**
         * Writes the current count back, so the value taken in by port$appliquer returns on the
         * dropped stack.
         */
        public void port$collecter(DataComponentMap.Builder b) { b.set(NOMBRE, nombre); }
    }
}
