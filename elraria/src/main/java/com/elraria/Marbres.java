/*
 * Entry point of the moreblock_marble mod: it declares nine deferred registers and fills them
 * through static fields and static blocks, which Java runs in textual order when the class is
 * first loaded, so VARIETES is complete before the loop that reads it. For each of twelve stone
 * varieties, a static loop registers eight blocks and nine items. It records them in per-name
 * tables and in one ordered list that the creative tab later walks. Machines, tools, tanks, data
 * components, sounds, particles and the quarry feature follow as plain static fields. rouleDe maps
 * a crushed item to its rolled item through a lazily built table. The constructor runs only after
 * all of this, so every entry is already declared when the registers are attached to the mod bus.
 */
package com.elraria;

import com.elraria.block.MarbreRouleBlock;
import com.elraria.block.PolisseuseBlock;
import com.elraria.block.PolisseusePartBlock;
import com.elraria.block.ReservoirBlock;
import com.elraria.block.ReservoirElectriqueBlock;
import com.elraria.block.entity.PolisseuseBlockEntity;
import com.elraria.block.entity.PolisseusePartBlockEntity;
import com.elraria.block.entity.ReservoirBlockEntity;
import com.elraria.block.entity.ReservoirElectriqueBlockEntity;
import com.elraria.item.Lame;
import com.elraria.item.MarteauItem;
import com.elraria.item.ReservoirDosItem;
import com.elraria.item.ScieItem;
import com.elraria.livre.LivreItem;
import com.elraria.menu.PolisseuseMenu;
import com.elraria.menu.ScieMenu;
import com.elraria.monde.CarriereConfig;
import com.elraria.monde.CarriereFeature;
import com.mojang.serialization.Codec;
import com.pridedor.port1201.ByteBufCodecs;
import com.pridedor.port1201.DataComponentType;
import com.pridedor.port1201.DeferredBlock;
import com.pridedor.port1201.DeferredHolder;
import com.pridedor.port1201.DeferredItem;
import com.pridedor.port1201.DeferredRegister;
import com.pridedor.port1201.Port;
import com.pridedor.port1201.SimpleFluidContent;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Point d'entrée du mod {@value #MODID}.
 *
 * <p>Enregistre l'ensemble des blocs par variété (lisse, pilier, dalle, escalier,
 * muret, plaque, bouton, concassé, roulé), la polisseuse (avec sa partie), la scie,
 * le marteau, les réservoirs, la carrière, puis les regroupe dans un onglet créatif.
 *
 * <p>Les variétés (nom et couleur de carte) sont déclarées dans {@link #VARIETES}.
 */
@Mod(Marbres.MODID)
public class Marbres {
    /** Identifiant du mod. */
    public static final String MODID = "moreblock_marble";

    /** Registre des blocs du mod, branché au bus de mod dans le constructeur. */
    public static final DeferredRegister.Blocks BLOCS =
        DeferredRegister.createBlocks(MODID);
    /** Registre des items du mod, branché au bus de mod dans le constructeur. */
    public static final DeferredRegister.Items OBJETS =
        DeferredRegister.createItems(MODID);
    /** Registre de l'unique onglet créatif ({@link #ONGLET}). */
    public static final DeferredRegister<CreativeModeTab> ONGLETS =
        DeferredRegister.create(Registries.f_279569_, MODID);

    /** Registre des entités-blocs du mod (polisseuse, sa partie et les réservoirs). */
    public static final DeferredRegister<BlockEntityType<?>> BLOCS_ENTITES =
        DeferredRegister.create(Registries.f_256922_, MODID);

    /** Registre des types de panneaux ({@link #POLISSEUSE_MENU} et {@link #SCIE_MENU}). */
    public static final DeferredRegister<MenuType<?>> PANNEAUX =
        DeferredRegister.create(Registries.f_256798_, MODID);

    /** Registre des composants de données (DataComponents) du mod. */
    public static final DeferredRegister.DataComponents COMPOSANTS =
        DeferredRegister.createDataComponents(MODID);

    /** Registre des reliefs de génération (voir {@link #CARRIERE}). */
    public static final DeferredRegister<Feature<?>> RELIEFS =
        DeferredRegister.create(Registries.f_256833_, MODID);

    /** Registre des types de particules fabriqués par le mod (voir {@link #GOUTTE}). */
    public static final DeferredRegister<ParticleType<?>> PARTICULES =
        DeferredRegister.create(Registries.f_256890_, MODID);

    /** Registre des sons du mod (voir les sons de la {@link #SCIE_ACCEL scie}). */
    public static final DeferredRegister<SoundEvent> SONS =
        DeferredRegister.create(Registries.f_256840_, MODID);

    /**
     * Variétés de pierre, {@code nomDeBase → couleur de carte}. Ordre d'insertion
     * préservé : c'est lui qui fixe l'ordre dans lequel les blocs apparaissent
     * dans l'onglet créatif.
     */
    private static final Map<String, MapColor> VARIETES = new LinkedHashMap<>();

    static {
        // "blanc" and "blanc_or" share the same colour. A second put with an existing name would
        // replace that name's colour but keep its first position, and the registration loop would
        // then see that name only once.
        VARIETES.put("blanc", MapColor.f_283942_);
        VARIETES.put("blanc_or", MapColor.f_283942_);
        VARIETES.put("gris", MapColor.f_283779_);
        VARIETES.put("bleu_or", MapColor.f_283869_);
        VARIETES.put("violet", MapColor.f_283889_);
        VARIETES.put("noir_or", MapColor.f_283927_);
        VARIETES.put("rose", MapColor.f_283765_);
        VARIETES.put("beige", MapColor.f_283761_);
        VARIETES.put("miel", MapColor.f_283750_);
        VARIETES.put("brun", MapColor.f_283748_);
        VARIETES.put("rouge", MapColor.f_283913_);
        VARIETES.put("vert", MapColor.f_283784_);
    }

    // Tables par variété, remplies dans le bloc statique ci-dessous.
    public static final Map<String, DeferredBlock<Block>> BLOCS_PAR_NOM =
        new LinkedHashMap<>();
    /**
     * Like the other per-variety tables, this one is keyed by the bare variety name (e.g. "gris")
     * and not by the registered id ("gris_dalle"). Lookups must use the names from VARIETES.
     */
    public static final Map<String, DeferredBlock<SlabBlock>> DALLES_PAR_NOM =
        new LinkedHashMap<>();
    public static final Map<String, DeferredBlock<StairBlock>> ESCALIERS_PAR_NOM =
        new LinkedHashMap<>();
    public static final Map<String, DeferredBlock<WallBlock>> MURETS_PAR_NOM =
        new LinkedHashMap<>();
    /**
     * rouleDe reads this table together with CONCASSES_PAR_NOM, so both must hold an entry for
     * every variety name.
     */
    public static final Map<String, DeferredBlock<MarbreRouleBlock>> ROULES_PAR_NOM =
        new LinkedHashMap<>();
    /**
     * Holds the plain crushed items, registered as "<name>_concasse". These are the keys of the
     * crushed-to-rolled table built in rouleDe.
     */
    public static final Map<String, DeferredItem<Item>> CONCASSES_PAR_NOM =
        new LinkedHashMap<>();
    /**
     * Final, immutable list of every per-variety item, grouped by family and then by variety. The
     * creative tab adds these items first, in this order.
     */
    private static final List<DeferredItem<? extends Item>> OBJETS_DES_VARIETES;
    static {
        // On regroupe les items par familles avant de les concaténer. Sinon l'ordre
        // des items dans la liste n'est pas bon.
        List<DeferredItem<? extends Item>> lisses = new ArrayList<>();
        // One list per family; each variety appends one entry to each list, so every list ends
        // with twelve entries in VARIETES order.
        List<DeferredItem<? extends Item>> concasses = new ArrayList<>();
        List<DeferredItem<? extends Item>> roules = new ArrayList<>();
        List<DeferredItem<? extends Item>> dalles = new ArrayList<>();
        List<DeferredItem<? extends Item>> piliers = new ArrayList<>();
        List<DeferredItem<? extends Item>> escaliers = new ArrayList<>();
        List<DeferredItem<? extends Item>> murets = new ArrayList<>();
        List<DeferredItem<? extends Item>> plaques = new ArrayList<>();
        List<DeferredItem<? extends Item>> boutons = new ArrayList<>();
        // LinkedHashMap.forEach follows insertion order, so blocks are registered variety by
        // variety while each family list stays in VARIETES order. Each pass registers eight blocks
        // (smooth, slab, pillar, stair, wall, plate, button, rolled) and nine items (their eight
        // block items plus the crushed item).
        VARIETES.forEach(
                (nom, couleur) -> {
                    // The smooth block takes the bare variety name as its id. Its property chain
                    // is the same one roche builds; it is written out here inline.
                    DeferredBlock<Block> bloc = BLOCS.registerSimpleBlock(
                        nom,
                        BlockBehaviour.Properties.m_284310_()
                            .m_284180_(couleur)
                            .m_60913_(1.6F, 7.0F)
                            .m_60999_()
                            .m_60918_(SoundType.f_154660_)
                    );
                    // The smooth block is stored so the stair factory below and the creative tab
                    // icon ("blanc_or") can reach it.
                    BLOCS_PAR_NOM.put(nom, bloc);
                    lisses.add(OBJETS.registerSimpleBlockItem(bloc));
                    // Crushed items are plain items with no block. E.g. "rose" gives the id
                    // "rose_concasse".
                    CONCASSES_PAR_NOM.put(nom, OBJETS.registerSimpleItem(nom + "_concasse"));
                    concasses.add(CONCASSES_PAR_NOM.get(nom));
                    // On crée une dalle de la variété avec les mêmes propriétés que le bloc lisse.
                    DeferredBlock<SlabBlock> dalle = BLOCS.registerBlock(
                        nom + "_dalle",
                        SlabBlock::new,
                        BlockBehaviour.Properties.m_284310_()
                            .m_284180_(couleur)
                            .m_60913_(1.6F, 7.0F)
                            .m_60999_()
                            .m_60918_(SoundType.f_154660_)
                    );
                    DALLES_PAR_NOM.put(nom, dalle);
                    dalles.add(OBJETS.registerSimpleBlockItem(dalle));
                    // Pillars are registered and listed for the tab but kept in no per-name table,
                    // so nothing outside this loop can look one up by variety.
                    DeferredBlock<RotatedPillarBlock> pilier = BLOCS.registerBlock(
                        nom + "_pilier",
                        RotatedPillarBlock::new,
                        roche(couleur)
                    );
                    piliers.add(OBJETS.registerSimpleBlockItem(pilier));
                    // The lambda captures the smooth block's holder and calls get() only when the
                    // stair is built, not while this static block runs, so the stair's base state
                    // always comes from the same variety's smooth block.
                    DeferredBlock<StairBlock> escalier = BLOCS.registerBlock(
                        nom + "_escalier",
                        proprietes -> new StairBlock(bloc.get().m_49966_(), proprietes),
                        roche(couleur)
                    );
                    ESCALIERS_PAR_NOM.put(nom, escalier);
                    escaliers.add(OBJETS.registerSimpleBlockItem(escalier));
                    DeferredBlock<WallBlock> mur = BLOCS.registerBlock(
                        nom + "_muret",
                        WallBlock::new,
                        roche(couleur)
                    );
                    MURETS_PAR_NOM.put(nom, mur);
                    murets.add(OBJETS.registerSimpleBlockItem(mur));
                    // roche returns a new Properties each time, so chaining two extra calls here
                    // affects only the pressure plate.
                    DeferredBlock<PressurePlateBlock> plaque = BLOCS.registerBlock(
                        nom + "_plaque",
                        proprietes -> new PressurePlateBlock(
                            PressurePlateBlock.Sensitivity.MOBS,
                            proprietes,
                            BlockSetType.f_271479_
                        ),
                        roche(couleur).m_60910_().m_60978_(0.5F)
                    );
                    plaques.add(OBJETS.registerSimpleBlockItem(plaque));
                    // Per the vanilla ButtonBlock constructor, 20 is the number of ticks the
                    // button stays pressed (one second) and false means arrows cannot press it.
                    // Its properties are built inline rather than from roche.
                    DeferredBlock<ButtonBlock> bouton = BLOCS.registerBlock(
                        nom + "_bouton",
                        proprietes -> new ButtonBlock(proprietes, BlockSetType.f_271479_, 20, false),
                        BlockBehaviour.Properties.m_284310_()
                            .m_284180_(couleur)
                            .m_60910_()
                            .m_60978_(0.5F)
                            .m_60918_(SoundType.f_154660_)
                    );
                    boutons.add(OBJETS.registerSimpleBlockItem(bouton));
                    // The rolled block uses its own property chain with a different SoundType from
                    // the stone variants. It is the block rouleDe resolves to.
                    DeferredBlock<MarbreRouleBlock> roule = BLOCS.registerBlock(
                        nom + "_roule",
                        MarbreRouleBlock::new,
                        BlockBehaviour.Properties.m_284310_()
                            .m_284180_(couleur)
                            .m_60978_(0.6F)
                            .m_60918_(SoundType.f_56739_)
                            .m_60955_()
                    );
                    // Filled in the same pass as CONCASSES_PAR_NOM, so the two tables always share
                    // the same keys.
                    ROULES_PAR_NOM.put(nom, roule);
                    roules.add(OBJETS.registerSimpleBlockItem(roule));
                }
            );
        // Family order in the tab is fixed here and differs from the order the lists are declared:
        // smooth, pillars, slabs, stairs, walls, plates, buttons, crushed, rolled. With twelve
        // varieties and nine families, the result holds 108 entries.
        List<DeferredItem<? extends Item>> tout = new ArrayList<>(lisses);
        tout.addAll(piliers);
        tout.addAll(dalles);
        tout.addAll(escaliers);
        tout.addAll(murets);
        tout.addAll(plaques);
        tout.addAll(boutons);
        tout.addAll(concasses);
        tout.addAll(roules);
        // List.copyOf yields an unmodifiable list, so the tab order cannot be changed after class
        // initialisation.
        OBJETS_DES_VARIETES = List.copyOf(tout);
    }

    // --- POLISSEUSE --------------------------------------------------------------

    public static final DeferredBlock<PolisseuseBlock>
        POLISSEUSE = BLOCS.registerBlock(
            "polisseuse",
            PolisseuseBlock::new,
            BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60978_(3.5F).m_60955_()
                .m_60999_().m_60918_(SoundType.f_56743_)
        );

    /**
     * Partie secondaire de la polisseuse.
     */
    public static final DeferredBlock<PolisseusePartBlock> POLISSEUSE_PART = BLOCS.registerBlock(
            "polisseuse_part",
            PolisseusePartBlock::new,
            BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60978_(3.5F).m_60955_()
                .m_60999_().m_60918_(SoundType.f_56743_)
                // ne lâche rien quand on la casse
                .m_222994_()
        );

    /** Objet de la {@link #POLISSEUSE}. */
    public static final DeferredItem<BlockItem> POLISSEUSE_OBJET = OBJETS.registerSimpleBlockItem(POLISSEUSE);

    // Entités-blocs de la polisseuse et de sa partie.
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PolisseuseBlockEntity>> POLISSEUSE_BE =
        BLOCS_ENTITES.register(
            "polisseuse",
            () -> BlockEntityType.Builder.m_155273_(PolisseuseBlockEntity::new, POLISSEUSE.get())
                .m_58966_(null)
        );

    /**
     * Bound only to POLISSEUSE_PART, which has no BlockItem; this part is reached only through the
     * world and is never listed in the tab.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PolisseusePartBlockEntity>> POLISSEUSE_PART_BE =
        BLOCS_ENTITES.register(
            "polisseuse_part",
            () -> BlockEntityType.Builder.m_155273_(PolisseusePartBlockEntity::new, POLISSEUSE_PART.get())
                .m_58966_(null)
        );

    /**
     * IForgeMenuType.create wraps a factory taking a window id, the player inventory and the extra
     * buffer sent when the menu is opened. PolisseuseMenu::new must therefore match that
     * three-argument shape; SCIE_MENU below follows the same rule.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<PolisseuseMenu>> POLISSEUSE_MENU =
        PANNEAUX.register("polisseuse", () -> IForgeMenuType.create(PolisseuseMenu::new));

    /**
     * Propriétés communes des blocs de roche d'une variété.
     */
    private static BlockBehaviour.Properties roche(MapColor couleur) {
        // Returns a new Properties on every call, so a caller may chain further settings (as the
        // pressure plate does) without changing the blocks of other callers or varieties.
        return BlockBehaviour.Properties.m_284310_()
            .m_284180_(couleur)
            .m_60913_(1.6F, 7.0F)
            .m_60999_()
            .m_60918_(SoundType.f_154660_);
    }

    // Correspondance concassé → roulé, construite en paresseux à partir de VARIETES
    // quand on en a besoin pour la première fois.
    private static volatile Map<Item, Item> CORRESPONDANCE;

    /**
     * L'objet de marbre roulé correspondant au concassé de {@code objet}, ou {@code null}
     * si la pile est vide ou ne contient pas de concassé.
     */
    public static Item rouleDe(ItemStack objet) {
        // An empty stack returns null at once, so neither the table nor the deferred holders are
        // touched in that case.
        if (objet.m_41619_()) return null;
        // The volatile field is read once into a local. The table is published only after it is
        // completely filled, so a reader sees either null or a full table. Two first calls on
        // separate threads may each build an identical table, and the later write replaces the
        // earlier one.
        Map<Item, Item> table = CORRESPONDANCE;
        if (table == null) {
            // Items are single registered instances, so identity comparison matches the lookup
            // made with the stack's item below.
            table = new IdentityHashMap<>();
            // Calls get() on every crushed and rolled holder, so this method must only run once
            // the items have been registered. With twelve varieties, the table ends up with twelve
            // entries.
            for (String nom : VARIETES.keySet()) {
                table.put(
                    CONCASSES_PAR_NOM.get(nom).get(),
                    ROULES_PAR_NOM.get(nom).get().m_5456_()
                );
            }
            CORRESPONDANCE = table;
        }
        // Any item that is not a crushed item has no key here and yields null. For example, a
        // rolled stack or a smooth block stack both return null.
        return table.get(objet.m_41720_());
    }

    /**
     * Déclare dans {@link #SONS} un évènement de son du mod portant le nom
     * {@code moreblock_marble:<nom>}.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> son(String nom) {
        // The register id and the sound location are both built from nom. son("scie_accel") gives
        // the id scie_accel and the location moreblock_marble:scie_accel.
        return SONS.register(
            nom,
            () -> SoundEvent.m_262824_(
                new ResourceLocation(MODID, nom)
            )
        );
    }

    /** Son de la scie au ralenti. */
    public static final DeferredHolder<SoundEvent, SoundEvent>
        SCIE_RALENTI = son("scie_ralenti");

    /** Son de montée en vitesse de la scie. */
    public static final DeferredHolder<SoundEvent, SoundEvent>
        SCIE_ACCEL = son("scie_accel");

    /** Son de ralentissement de la scie. */
    public static final DeferredHolder<SoundEvent, SoundEvent>
        SCIE_DECEL = son("scie_decel");

    /** Son de la scie à plein régime. */
    public static final DeferredHolder<SoundEvent, SoundEvent>
        SCIE_REGIME = son("scie_regime");

    /**
     * Tag des blocs creusables.
     */
    public static final TagKey<Block> CREUSABLE =
        BlockTags.create(new ResourceLocation(MODID, "creusable"));

    /**
     * Relief de génération de la carrière.
     */
    public static final DeferredHolder<Feature<?>, Feature<CarriereConfig>>
        CARRIERE = RELIEFS.register(
            "carriere", () -> new CarriereFeature(CarriereConfig.CODEC)
        );

    /**
     * Tag des blocs de marbre.
     */
    public static final TagKey<Block> MARBRE =
        BlockTags.create(new ResourceLocation(MODID, "marbre"));

    /**
     * Position de bloc attachée à un objet (persistante, synchronisée).
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<BlockPos>>
        ATTACHE = COMPOSANTS.registerComponentType("attache", constructeur -> constructeur
            .persistent(BlockPos.f_121852_)
            .networkSynchronized(ByteBufCodecs.BLOCK_POS));

    /**
     * Quantité d'essence d'un objet (persistante, synchronisée).
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>>
        ESSENCE = COMPOSANTS.registerComponentType("essence", constructeur -> constructeur
            .persistent(Codec.INT)
            .networkSynchronized(ByteBufCodecs.VAR_INT));

    /**
     * Vrai quand l'objet est allumé (persistant, synchronisé).
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Boolean>>
        ALLUME = COMPOSANTS.registerComponentType("allume", constructeur -> constructeur
            .persistent(Codec.BOOL)
            .networkSynchronized(ByteBufCodecs.BOOL));

    /**
     * Le menu de la scie.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ScieMenu>>
        SCIE_MENU = PANNEAUX.register(
            "scie", () -> IForgeMenuType.create(ScieMenu::new)
        );

    /**
     * La scie circulaire sans lame.
     */
    public static final DeferredItem<ScieItem>
        SCIE_NUE = OBJETS.registerItem("scie", p -> new ScieItem(null, p));

    /**
     * Lame de fer de la scie.
     */
    public static final DeferredItem<Item>
        LAME_FER = OBJETS.registerSimpleItem("lame_fer");

    /**
     * Lame de diamant de la scie.
     */
    public static final DeferredItem<Item>
        LAME_DIAMANT = OBJETS.registerSimpleItem("lame_diamant");

    /**
     * La chaleur accumulée par un outil (persistante, synchronisée).
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>>
        CHALEUR = COMPOSANTS.registerComponentType("chaleur", constructeur -> constructeur
            .persistent(Codec.INT)
            .networkSynchronized(ByteBufCodecs.VAR_INT));

    /**
     * Le compteur de repos d'un outil (persistant, synchronisé).
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>>
        REPOS = COMPOSANTS.registerComponentType("repos", constructeur -> constructeur
            .persistent(Codec.INT)
            .networkSynchronized(ByteBufCodecs.VAR_INT));

    /**
     * Le marteau sans pointe.
     */
    public static final DeferredItem<MarteauItem>
        MARTEAU = OBJETS.registerItem("marteau", p -> new MarteauItem(false, p));

    /**
     * La pointe du marteau.
     */
    public static final DeferredItem<Item>
        POINTE = OBJETS.registerSimpleItem("pointe");

    /**
     * Le marteau à pointe.
     */
    public static final DeferredItem<MarteauItem>
        MARTEAU_POINTE = OBJETS.registerItem("marteau_pointe", p -> new MarteauItem(true, p));

    /**
     * Scie à lame de fer.
     */
    public static final DeferredItem<ScieItem>
        SCIE_FER = OBJETS.registerItem("scie_lame_fer", p -> new ScieItem(Lame.FER, p));

    /**
     * Scie à lame de diamant.
     */
    public static final DeferredItem<ScieItem>
        SCIE_DIAMANT = OBJETS.registerItem("scie_lame_diamant", p -> new ScieItem(Lame.DIAMANT, p));

    // ----- Réservoir
    public static final DeferredBlock<ReservoirBlock>
        RESERVOIR = BLOCS.registerBlock(
            "reservoir",
            ReservoirBlock::new,
            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283913_)
                .m_60978_(2.5F).m_60955_().m_60999_().m_60918_(SoundType.f_56743_)
        );
    /**
     * Item form of the plain tank; it appears in the creative tab after POLISSEUSE_OBJET.
     */
    public static final DeferredItem<BlockItem>
        RESERVOIR_OBJET = OBJETS.registerSimpleBlockItem(RESERVOIR);
    /**
     * Block entity type bound only to the RESERVOIR block; ReservoirBlockEntity::new is the
     * factory it is given.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReservoirBlockEntity>>
        RESERVOIR_BE = BLOCS_ENTITES.register(
            "reservoir",
            () -> BlockEntityType.Builder.m_155273_(ReservoirBlockEntity::new, RESERVOIR.get())
                .m_58966_(null)
        );

    // ----- Réservoir électrique
    public static final DeferredBlock<ReservoirElectriqueBlock>
        RESERVOIR_ELECTRIQUE = BLOCS.registerBlock(
            "reservoir_electrique",
            ReservoirElectriqueBlock::new,
            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283743_)
                .m_60978_(3.0F).m_60955_().m_60999_().m_60918_(SoundType.f_56743_)
        );
    /**
     * Item form of the electric tank, added to the tab right after the plain tank's item.
     */
    public static final DeferredItem<BlockItem>
        RESERVOIR_ELECTRIQUE_OBJET = OBJETS.registerSimpleBlockItem(RESERVOIR_ELECTRIQUE);
    /**
     * Block entity type bound only to RESERVOIR_ELECTRIQUE, built the same way as RESERVOIR_BE.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReservoirElectriqueBlockEntity>>
        RESERVOIR_ELECTRIQUE_BE = BLOCS_ENTITES.register(
            "reservoir_electrique",
            () -> BlockEntityType.Builder.m_155273_(ReservoirElectriqueBlockEntity::new, RESERVOIR_ELECTRIQUE.get())
                .m_58966_(null)
        );

    // ----- Réservoir portable (dorsal)
    /**
     * Le contenu en fluide d'un objet (persistant, synchronisé).
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<SimpleFluidContent>>
        CONTENU = COMPOSANTS.registerComponentType("contenu", constructeur -> constructeur
            .persistent(SimpleFluidContent.CODEC)
            .networkSynchronized(SimpleFluidContent.STREAM_CODEC));

    /**
     * Registered as a plain item with no block. Its constructor receives the item properties
     * directly.
     */
    public static final DeferredItem<ReservoirDosItem>
        RESERVOIR_DOS = OBJETS.registerItem("reservoir_dos", ReservoirDosItem::new);

    // ----- Particules
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType>
        GOUTTE = PARTICULES.register("goutte", () -> new SimpleParticleType(false));
    /**
     * Declared in the same way as GOUTTE, with the same false argument passed to
     * SimpleParticleType.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType>
        GOUTTE_LAITEUSE = PARTICULES.register("goutte_laiteuse", () -> new SimpleParticleType(false));

    // ----- Livre
    public static final DeferredItem<LivreItem>
        LIVRE = OBJETS.registerItem("livre", p -> new LivreItem(p, MODID));

    /**
     * Groupe créatif qui rassemble tous les blocs et items du mod.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab>
        ONGLET = ONGLETS.register(
            "marbres",
            () -> CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("itemGroup." + MODID))
                .withTabsBefore(CreativeModeTabs.f_256788_)
                .m_257737_(() -> new ItemStack(BLOCS_PAR_NOM.get("blanc_or").get()))
                .m_257501_(
                    (parametres, sortie) -> {
                        // The 108 per-variety items come first, in the family-grouped order fixed
                        // in the static block. The lines below then add fourteen single items in
                        // the order written. POLISSEUSE_PART has no item, so it never appears in
                        // the tab.
                        OBJETS_DES_VARIETES.forEach(objet -> sortie.m_246326_(objet.get()));
                        sortie.m_246326_(LIVRE.get());
                        sortie.m_246326_(POLISSEUSE_OBJET.get());
                        sortie.m_246326_(RESERVOIR_OBJET.get());
                        sortie.m_246326_(RESERVOIR_ELECTRIQUE_OBJET.get());
                        sortie.m_246326_(RESERVOIR_DOS.get());
                        // The bare saw and the two blades are listed before the two ready-bladed
                        // saws, and the hammer point sits between the two hammers.
                        sortie.m_246326_(SCIE_NUE.get());
                        sortie.m_246326_(LAME_FER.get());
                        sortie.m_246326_(LAME_DIAMANT.get());
                        sortie.m_246326_(SCIE_FER.get());
                        sortie.m_246326_(SCIE_DIAMANT.get());
                        sortie.m_246326_(MARTEAU.get());
                        sortie.m_246326_(POINTE.get());
                        sortie.m_246326_(MARTEAU_POINTE.get());
                    }
                )
                .m_257652_()
        );

// ===== Registration =============================================================
    public Marbres() {
        // This is the mod event bus, not the game bus. Registries and the pair list below are
        // attached to it.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each pair gives a fully qualified class name and a second string: "" for Capacites and
        // "CLIENT" for all the others. Port.init receives them along with the mod bus.
        Port.init(bus, new String[][]{
            {"com.elraria.Capacites",              ""},
            {"com.elraria.client.ApercuDuPiquage", "CLIENT"},
            {"com.elraria.client.BarreDeChauffe",  "CLIENT"},
            {"com.elraria.client.CaptureDev",      "CLIENT"},
            {"com.elraria.client.CaptureEau",      "CLIENT"},
            {"com.elraria.client.CoupeAEau",       "CLIENT"},
            {"com.elraria.client.MarbresClient",   "CLIENT"},
            {"com.elraria.client.MarteauEnMain",   "CLIENT"},
            {"com.elraria.client.RenduClient",     "CLIENT"},
            {"com.elraria.livre.LivreEssai",       "CLIENT"}
        });

        // Static initialisation has finished by the time this constructor runs, so every field
        // above has already been declared into its register before the register is attached.
        BLOCS.register(bus);
        OBJETS.register(bus);
        ONGLETS.register(bus);

        // All nine registers declared at the top are attached here. A new register added to this
        // class also needs its own register(bus) call.
        BLOCS_ENTITES.register(bus);
        PANNEAUX.register(bus);
        COMPOSANTS.register(bus);
        RELIEFS.register(bus);
        SONS.register(bus);
        PARTICULES.register(bus);
        // Decoupe and Piquage are given the game event bus, MinecraftForge.EVENT_BUS, and not the
        // mod bus used above.
        Decoupe.abonner(MinecraftForge.EVENT_BUS);
        Piquage.abonner(MinecraftForge.EVENT_BUS);
    }
}
