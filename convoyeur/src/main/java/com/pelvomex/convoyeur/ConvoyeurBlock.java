package com.pelvomex.convoyeur;

import com.pelvomex.Atelier;
import com.pridedor.port1201.ItemInteractionResult;
import com.pridedor.port1201.Utilisable;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Un tapis roulant : les objets posés dessus avancent dans le sens du bloc, et les entités
 * qui marchent dessus sont poussées dans ce même sens.
 */
public class ConvoyeurBlock extends Block implements EntityBlock, Utilisable {

    /** Sens du mouvement, vers l'avant du tapis. */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /** La pente du tapis, déduite des tapis voisins. */
    public static final EnumProperty<Forme> FORME = EnumProperty.m_61587_("forme", Forme.class);

    /** Faux si le tapis reçoit un signal de redstone : la courroie s'arrête. */
    public static final BooleanProperty MARCHE = BooleanProperty.m_61465_("marche");

    public enum Forme implements StringRepresentable {
        /** Plancher à hauteur ordinaire. */
        PLAT("plat", 0),
        /** Le plancher monte vers l'avant. */
        MONTE("monte", 1),
        /** Le plancher descend vers l'avant. */
        DESCEND("descend", -1);

        private final String nom;

        /** -1, 0 ou +1 : le sens de la pente. */
        public final int pente;

        Forme(String nom, int pente) {
            this.nom = nom;
            this.pente = pente;
        }

        @Override
        public String m_7912_() {
            return nom;
        }

        /**
         * Hauteur du plancher (en blocs) à {@code le} (0‥1 dans le sens du mouvement).
         */
        public float surface(float le) {
            // The surface starts at 7/16, the height of the flat shape. DESCEND is handled apart,
            // going from +1 at the back to 0 at the front, so its floor sits one block above the
            // flat level at the start. At le = 0.5, MONTE and DESCEND both give 7/16 + 0.5.
            return ConvoyeurBlockEntity.SURFACE + (this == DESCEND ? 1 - le : pente * le);
        }
    }

    /**
     * Les trois formes, calculées une fois par sens : les pentes sont faites de quatre
     * tranches en escalier.
     */
    private static final Map<Direction, VoxelShape[]> FORMES = new EnumMap<>(Direction.class);

    static {
        for (Direction sens : Direction.Plane.HORIZONTAL) {
            VoxelShape[] f = new VoxelShape[3];
            f[Forme.PLAT.ordinal()] = Block.m_49796_(0, 0, 0, 16, 7, 16);
            // The loop relies on MONTE and DESCEND being consecutive ordinals after PLAT.
            // Reordering the enum would break this fill and the array lookup in m_5940_.
            for (int i = Forme.MONTE.ordinal(); i <= Forme.DESCEND.ordinal(); i++) {
                VoxelShape forme = Shapes.m_83040_();
                for (int k = 0; k < 4; k++) {
                    // Tranches de 4 px : de 11 à 23 px de haut en montant, de 23 à 11 px en descendant.
                    int haut = i == Forme.MONTE.ordinal() ? 7 + 4 * (k + 1) : 23 - 4 * k;
                    forme = Shapes.m_83110_(forme, tranche(sens, 4 * k, 4 * k + 4, haut));
                }
                f[i] = forme;
            }
            FORMES.put(sens, f);
        }
    }

    /**
     * a and b are measured in pixels from the back of the conveyor along the direction of travel.
     * NORTH and WEST mirror these bounds so that slice 0 always sits at the back. WEST falls into
     * default, which only ever sees horizontal directions.
     */
    private static VoxelShape tranche(Direction sens, int a, int b, int haut) {
        return switch (sens) {
            case SOUTH -> Block.m_49796_(0, 0, a, 16, haut, b);
            case NORTH -> Block.m_49796_(0, 0, 16 - b, 16, haut, 16 - a);
            case EAST -> Block.m_49796_(a, 0, 0, b, haut, 16);
            default -> Block.m_49796_(16 - b, 0, 0, 16 - a, haut, 16);
        };
    }

    public ConvoyeurBlock(BlockBehaviour.Properties proprietes) {
        super(proprietes);
        // Default state: facing south, flat, running.
        m_49959_(f_49792_.m_61090_()
                .m_61124_(FACING, Direction.SOUTH)
                .m_61124_(FORME, Forme.PLAT)
                .m_61124_(MARCHE, true));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> constructeur) {
        constructeur.m_61104_(FACING, FORME, MARCHE);
    }

    @Override
    public VoxelShape m_5940_(BlockState etat, BlockGetter monde, BlockPos pos, CollisionContext contexte) {
        return FORMES.get(etat.m_61143_(FACING))[etat.m_61143_(FORME).ordinal()];
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext contexte) {
        Direction sens = contexte.m_8125_();
        Level monde = contexte.m_43725_();
        BlockPos pos = contexte.m_8083_();
        return m_49966_()
                .m_61124_(FACING, sens)
                .m_61124_(FORME, former(monde, pos, sens))
                .m_61124_(MARCHE, !monde.m_276867_(pos));
    }

    /**
     * Monte s'il y a, un bloc plus haut devant, un tapis du même sens ; descend s'il y en a
     * un, un bloc plus haut derrière ; sinon reste plat.
     */
    static Forme former(BlockGetter monde, BlockPos pos, Direction sens) {
        // The first test wins: with a matching conveyor both in front and behind, the belt climbs.
        if (pareil(monde.m_8055_(pos.m_121945_(sens).m_7494_()), sens)) {
            return Forme.MONTE;
        }
        if (pareil(monde.m_8055_(pos.m_121945_(sens.m_122424_()).m_7494_()), sens)) {
            return Forme.DESCEND;
        }
        return Forme.PLAT;
    }

    private static boolean pareil(BlockState etat, Direction sens) {
        // Only a conveyor facing the same way counts. A perpendicular belt leaves the shape flat.
        return etat.m_60734_() instanceof ConvoyeurBlock && etat.m_61143_(FACING) == sens;
    }

    /** Recalcule la forme des tapis voisins, un bloc plus haut ou plus bas. */
    private static void reformerAutour(Level monde, BlockPos pos) {
        // Shapes are only recalculated on the server, and the client receives the new states.
        if (monde.f_46443_) {
            return;
        }
        for (Direction d : Direction.Plane.HORIZONTAL) {
            for (int dy = -1; dy <= 1; dy += 2) {
                // Only the eight neighbours one level up or down are checked, because former only
                // looks one block higher. The neighbours at the same level do not depend on this
                // block.
                BlockPos p = pos.m_121945_(d).m_6630_(dy);
                BlockState etat = monde.m_8055_(p);
                if (etat.m_60734_() instanceof ConvoyeurBlock) {
                    Forme forme = former(monde, p, etat.m_61143_(FACING));
                    if (forme != etat.m_61143_(FORME)) {
                        // Flag 3 updates neighbours and notifies clients. Changing a shape does
                        // not fire m_6807_ again here, because the direction stays the same.
                        monde.m_7731_(p, etat.m_61124_(FORME, forme), 3);
                    }
                }
            }
        }
    }

    /** Posé ou tourné : les tapis voisins reprennent leur forme. */
    @Override
    public void m_6807_(BlockState etat, Level monde, BlockPos pos, BlockState ancien, boolean deplace) {
        // A simple state change on the same conveyor, such as shape or power, does not trigger a
        // recalculation. Without this guard, each change of FORME would restart reformerAutour.
        if (ancien.m_60713_(this) && ancien.m_61143_(FACING) == etat.m_61143_(FACING)) return;
        reformerAutour(monde, pos);
    }

    /** Retiré : les objets sont rendus et les tapis voisins reprennent leur forme. */
    @Override
    public void m_6810_(BlockState etat, Level monde, BlockPos pos, BlockState neuf, boolean deplace) {
        // Only when the block is actually replaced by another: the parcels are returned before
        // super removes the block entity. Neighbours are reshaped afterwards, once this position
        // no longer holds a conveyor.
        if (!etat.m_60713_(neuf.m_60734_())) {
            if (monde.m_7702_(pos) instanceof ConvoyeurBlockEntity tapis) {
                tapis.toutRendre(monde, pos);
            }
            super.m_6810_(etat, monde, pos, neuf, deplace);
            reformerAutour(monde, pos);
        } else {
            super.m_6810_(etat, monde, pos, neuf, deplace);
        }
    }

    /** Signal coupé / remis : la courroie s'arrête ou repart, rien d'autre ne bouge. */
    @Override
    public void m_6861_(BlockState etat, Level monde, BlockPos pos, Block voisin,
            BlockPos depuis, boolean deplace) {
        // This only compares against the current state, so an update with no change in signal
        // writes nothing.
        boolean marche = !monde.m_276867_(pos);
        if (marche != etat.m_61143_(MARCHE)) {
            // Flag 2: clients are notified without propagating a neighbour update.
            monde.m_7731_(pos, etat.m_61124_(MARCHE, marche), 2);
        }
    }

    /**
     * Un tapis en marche pousse l'entité qui marche dessus jusqu'à une vitesse minimale dans
     * le sens du mouvement.
     */
    @Override
    public void m_141947_(Level monde, BlockPos pos, BlockState etat, Entity entite) {
        // Entities that are crouching or riding are not pushed.
        if (!etat.m_61143_(MARCHE) || entite.m_20161_() || entite.m_20159_()) return;
        Direction sens = etat.m_61143_(FACING);
        Vec3 v = entite.m_20184_();
        // Vitesse minimale donnée à l'entité, en blocs par tick.
        double vise = 0.11446886446886446;
        // Vitesse actuelle de l'entité dans le sens du tapis.
        double enAvant = v.f_82479_ * sens.m_122429_() + v.f_82481_ * sens.m_122431_();
        // Only the missing amount is added along the direction of travel. Faster entities are left
        // alone, and sideways and vertical velocity are kept.
        if (enAvant < vise) {
            entite.m_20256_(v.m_82520_(sens.m_122429_() * (vise - enAvant), 0, sens.m_122431_() * (vise - enAvant)));
        }
    }

    /**
     * Un clic sur le dessus avec un objet le pose sur la courroie, là où l'on vise — sauf un
     * bloc de l'atelier, qui se pose normalement.
     */
    protected ItemInteractionResult useItemOn(ItemStack objet, BlockState etat, Level monde, BlockPos pos,
            Player joueur, InteractionHand main, BlockHitResult coup) {
        // Only the top face places items. Blocks from this mod itself follow the usual placement,
        // so conveyors can be chained by clicking.
        if (coup.m_82434_() != Direction.UP || objet.m_41720_() instanceof BlockItem bloc
                && bloc.m_40614_().m_204297_().m_205785_().m_135782_().m_135827_().equals(Atelier.MODID)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (!(monde.m_7702_(pos) instanceof ConvoyeurBlockEntity tapis)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (!monde.f_46443_) {
            Direction sens = etat.m_61143_(FACING);
            // Position visée le long du tapis, depuis son début.
            Vec3 dans = coup.m_82450_().m_82546_(Vec3.m_82528_(pos));
            // dans is in local 0..1 coordinates. For a negative direction the axis is flipped so
            // that 0 stays the back of the belt.
            float le = (float) (sens.m_122429_() != 0
                    ? (sens.m_122429_() > 0 ? dans.f_82479_ : 1 - dans.f_82479_)
                    : (sens.m_122431_() > 0 ? dans.f_82481_ : 1 - dans.f_82481_));
            // The parcel is placed slightly behind the aimed point and clamped to 0..0.75. For
            // example, aiming at 0.9 gives 0.75, and aiming at 0.05 gives 0. The whole stack is
            // copied before being placed.
            if (!tapis.poser(objet.m_41777_(), Math.max(0.0F, Math.min(0.75F, le - 0.12F)))) {
                // Pas de place : l'objet reste en main.
                return ItemInteractionResult.CONSUME;
            }
            // En créatif, la main n'est pas vidée.
            if (!joueur.m_150110_().f_35937_) {
                // The stack is emptied only after placement succeeds.
                objet.m_41764_(0);
            }
        }
        return ItemInteractionResult.sidedSuccess(monde.f_46443_);
    }

    protected InteractionResult useWithoutItem(BlockState etat, Level monde, BlockPos pos, Player joueur, BlockHitResult coup) {
        // With nothing on the belt, the click is passed on.
        if (monde.m_7702_(pos) instanceof ConvoyeurBlockEntity tapis && !tapis.colis().isEmpty()) {
            if (!monde.f_46443_) {
                tapis.reprendre(joueur);
            }
            return InteractionResult.m_19078_(monde.f_46443_);
        }
        return InteractionResult.PASS;
    }

    // EntityBlock

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState etat) {
        return new ConvoyeurBlockEntity(pos, etat);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level monde, BlockState etat, BlockEntityType<T> type) {
        // Unlike most blocks, this one ticks on both sides, since the ticker does not check the
        // level. Movement is therefore simulated on the client too.
        return type == Convoyeur.TAPIS_ROULANT_BE.get()
                ? (niveau, position, etatBloc, entiteBloc) -> ((ConvoyeurBlockEntity) entiteBloc).tick()
                : null;
    }

    // Aiguille le clic vers useItemOn ou useWithoutItem, selon l'objet en main.
    @Override
    public InteractionResult m_6227_(BlockState etat, Level monde, BlockPos pos,
            Player joueur,
            InteractionHand main, BlockHitResult vise) {
        return ItemInteractionResult.utiliser(this::useItemOn, this::useWithoutItem,
                etat, monde, pos, joueur, main, vise);
    }

    public ItemInteractionResult port$avecObjet(
            ItemStack objet, BlockState etat, Level monde,
            BlockPos pos, Player joueur,
            InteractionHand main,
            BlockHitResult vise) {
        return useItemOn(objet, etat, monde, pos, joueur, main, vise);
    }

    public InteractionResult port$sansObjet(BlockState etat, Level monde,
            BlockPos pos, Player joueur,
            BlockHitResult vise) {
        return useWithoutItem(etat, monde, pos, joueur, vise);
    }
}
