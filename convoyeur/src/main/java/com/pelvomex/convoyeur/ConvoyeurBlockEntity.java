package com.pelvomex.convoyeur;

import com.pridedor.port1201.Registres;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.IItemHandler;

/**
 * Un morceau de tapis : il porte plusieurs colis à la fois, les range,
 * les fait avancer, et les refile au morceau suivant (ou les livre).
 *
 * Sur le tapis, un objet est identifié par sa position le , entre 0 (entrée)
 * et 1 (sortie).
 */
public class ConvoyeurBlockEntity extends BlockEntity {

    /** Longueur parcourue par tick, en blocs. */
    public static final float VITESSE = 0.0625F;

    /** Écart mini entre deux colis et place libre à l'entrée. */
    public static final float ESPACE = 0.25F;

    /**
     * Height of the flat belt surface inside the block, in blocks; used by the render bounds and
     * the shape's surface.
     */
    public static final float SURFACE = 0.4375F;

    /**
     * Kept sorted by position so index 0 is the parcel closest to the exit; every insertion goes
     * through poser, which re-sorts.
     */
    private final List<Colis> colis = new ArrayList<>();

    public ConvoyeurBlockEntity(BlockPos pos, BlockState etat) {
        super(Convoyeur.TAPIS_ROULANT_BE.get(), pos, etat);
    }

    public List<Colis> colis() {
        return colis;
    }

    public Direction sens() {
        return m_58900_().m_61143_(ConvoyeurBlock.FACING);
    }

    public ConvoyeurBlock.Forme forme() {
        return m_58900_().m_61143_(ConvoyeurBlock.FORME);
    }

    /**
     * Runs on both sides: the client moves parcels too so rendering stays smooth, but only the
     * server delivers, picks up and syncs.
     */
    void tick() {
        // An empty belt on the client has nothing to animate; the server still runs so it can pick
        // up dropped items.
        if (colis.isEmpty() && f_58857_.f_46443_) {
            return;
        }

        boolean marche = m_58900_().m_61143_(ConvoyeurBlock.MARCHE);
        // Speed zero when stopped still calls avancer, so previous positions catch up and
        // interpolation does not jitter.
        Colis.avancer(colis, marche ? VITESSE : 0F, ESPACE, c -> 1.0);

        if (f_58857_ instanceof ServerLevel monde) {
            boolean change = false;

            // Tête de ligne : on pousse le premier colis vers le suivant.
            if (marche && !colis.isEmpty() && colis.get(0).le >= 1F) {
                Colis premier = colis.get(0);
                ItemStack reste = livrer(monde, premier.objet);
                if (reste.m_41619_()) {
                    colis.remove(0);
                    change = true;
                } else if (reste.m_41613_() != premier.objet.m_41613_()) {
                    // Livré en partie : le reste attend le tick suivant.
                    premier.objet = reste;
                    change = true;
                }
            }

            // Les objets jetés à la main sur le tapis sont ramassés.
            // Décalé dans le temps selon la position, pour étaler les calculs.
            if (monde.m_46467_() % 4 == Math.floorMod(f_58858_.m_121878_(), 4)) {
                change |= ramasser(monde);
            }

            if (change) {
                annoncer();
            }
        }
    }

    // ------------------------------------------------------------------
    //  Réception et livraison
    // ------------------------------------------------------------------

    /**
     * Donne un objet au tapis, venu par {@code mouvement} (direction dans
     * laquelle les objets glissent). Renvoie la part qui n'a pas pu entrer.
     */
    public ItemStack recevoir(ItemStack objet, Direction mouvement, boolean simuler) {
        // The move direction is where the item slides, so entering from the front means sliding
        // against the belt's own direction.
        Direction sens = sens();
        if (objet.m_41619_() || mouvement == sens.m_122424_()) {
            return objet; // on n'entre jamais par le devant
        }

        // Arrivé par l'arrière : posé au début ; par un côté : au milieu.
        float le = mouvement == sens ? 0F : 0.5F;
        // Refuses the whole stack if the slot is taken; nothing is split here, so a partial insert
        // never happens.
        if (!Colis.libre(colis, le, ESPACE)) {
            return objet;
        }

        if (!simuler) {
            // A copy is stored so the caller's stack is not kept by the belt.
            poser(objet.m_41777_(), le);
        }
        return ItemStack.f_41583_;
    }

    /** Pose directement un colis à une position donnée. */
    public boolean poser(ItemStack objet, float le) {
        if (objet.m_41619_() || !Colis.libre(colis, le, ESPACE)) {
            return false;
        }
        // The seed fixes the look of the parcel in the renderer; 0 is used when there is no level
        // yet, during loading.
        int graine = f_58857_ == null ? 0 : f_58857_.f_46441_.m_188502_();
        colis.add(new Colis(objet, le, graine));
        Colis.trier(colis);
        annoncer();
        return true;
    }

    /**
     * Bout de ligne : l'objet passe au tapis suivant, sinon il est livré
     * devant (conteneur ou chute). Renvoie ce qui n'a pas pu être livré.
     */
    private ItemStack livrer(ServerLevel monde, ItemStack objet) {
        Direction sens = sens();
        ConvoyeurBlock.Forme forme = forme();
        // A rising belt ends one block higher, so its exit is in front and one up.
        BlockPos devant = forme == ConvoyeurBlock.Forme.MONTE
                ? f_58858_.m_121945_(sens).m_7494_()
                : f_58858_.m_121945_(sens);

        // Une pente part plus bas qu'un plat : si le tapis voisin descend
        // dans notre direction, l'objet glisse dessus au lieu de tomber.
        if (forme != ConvoyeurBlock.Forme.MONTE
                && !(monde.m_7702_(devant) instanceof ConvoyeurBlockEntity)
                && monde.m_7702_(devant.m_7495_()) instanceof ConvoyeurBlockEntity bas
                && bas.sens() == sens && bas.forme() == ConvoyeurBlock.Forme.DESCEND) {
            // Ends on the next belt's lower block only when nothing occupies the spot directly in
            // front.
            devant = devant.m_7495_();
        }
        if (monde.m_7702_(devant) instanceof ConvoyeurBlockEntity suivant) {
            return suivant.recevoir(objet, sens, false);
        }

        // Relâché juste au-dessus du bout du tapis.
        Vec3 bout = Vec3.m_82528_(f_58858_)
                .m_82520_(0.5 + sens.m_122429_() * 0.62, forme.surface(1F) + 0.1, 0.5 + sens.m_122431_() * 0.62);
        return Livraison.pousser(monde, devant, sens, objet, bout);
    }

    /**
     * Ramasse les objets abandonnés sur la surface. Ne touche qu'aux objets
     * proches de la surface du tapis. Renvoie vrai si quelque chose a été pris.
     */
    private boolean ramasser(ServerLevel monde) {
        ConvoyeurBlock.Forme forme = forme();
        // The box covers the block from a quarter height up; on slopes it goes a second block
        // higher because the surface climbs.
        AABB zone = new AABB(f_58858_)
                .m_165887_(f_58858_.m_123342_() + 0.25)
                .m_165893_(f_58858_.m_123342_() + (forme == ConvoyeurBlock.Forme.PLAT ? 1.0 : 2.0));
        boolean pris = false;
        for (ItemEntity e : monde.m_6443_(ItemEntity.class, zone, Entity::m_6084_)) {
            float le = le(e.m_20182_());
            // Items outside the belt's length are inside the box, but beside the ends.
            if (le < 0 || le > 1) {
                continue;
            }
            double hauteur = e.m_20186_() - f_58858_.m_123342_();
            if (hauteur > forme.surface(le) + 0.6) {
                continue; // trop haut au-dessus de la surface
            }
            // Capped at 0.9 so a picked-up item does not land at the exit and get delivered on the
            // same tick.
            le = Math.max(0F, Math.min(0.9F, le));
            if (poser(e.m_32055_().m_41777_(), le)) {
                // The entity is removed only if the stack was placed, so a full belt leaves it on
                // the ground.
                e.m_146870_();
                pris = true;
            }
        }
        return pris;
    }

    /** Position de {@code point} le long du tapis (0 = entrée, 1 = sortie). */
    private float le(Vec3 point) {
        Direction sens = sens();
        double x = point.f_82479_ - f_58858_.m_123341_();
        double z = point.f_82481_ - f_58858_.m_123343_();
        // Example facing west: x = 0.2 gives le = 0.8, near the exit.
        return (float) (sens.m_122429_() != 0
                ? (sens.m_122429_() > 0 ? x : 1 - x)
                : (sens.m_122431_() > 0 ? z : 1 - z));
    }

    // ------------------------------------------------------------------
    //  Interaction
    // ------------------------------------------------------------------

    /** Le joueur reprend les objets du tapis à la main. */
    void reprendre(Player joueur) {
        for (Colis c : colis) {
            // Each stack goes into the inventory, and what does not fit is dropped at the player's
            // feet; the list is then cleared.
            joueur.m_150109_().m_150079_(c.objet);
        }
        colis.clear();
        annoncer();
    }

    /** Cassé : les colis encore dessus tombent au sol. */
    void toutRendre(Level monde, BlockPos pos) {
        for (Colis c : colis) {
            Containers.m_18992_(monde, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, c.objet);
        }
        colis.clear();
    }

    /**
     * Accès « conduit » par un côté du bloc : les objets insérés arrivent
     * sur le tapis comme s'ils glissaient depuis ce côté.
     */
    public IItemHandler entree(Direction cote) {
        // A null side counts as coming from above, which is neither back nor front, so it lands
        // mid-belt.
        Direction mouvement = cote == null ? Direction.DOWN : cote.m_122424_();
        return new IItemHandler() {
            @Override
            public int getSlots() {
                return 1;
            }
            @Override
            public ItemStack getStackInSlot(int slot) {
                return ItemStack.f_41583_;
            }
            @Override
            public ItemStack insertItem(int slot, ItemStack objet, boolean simuler) {
                return recevoir(objet, mouvement, simuler);
            }
            @Override
            public ItemStack extractItem(int slot, int combien, boolean simuler) {
                // Nothing can be pulled out: the belt only accepts.
                return ItemStack.f_41583_;
            }
            @Override
            public int getSlotLimit(int slot) {
                return 64;
            }
            @Override
            public boolean isItemValid(int slot, ItemStack objet) {
                return true;
            }
        };
    }

    // ------------------------------------------------------------------
    //  Enregistrement et synchronisation
    // ------------------------------------------------------------------

    /** Prévient les joueurs proches et redessine le bloc chez eux. */
    private void annoncer() {
        m_6596_();
        if (f_58857_ != null && !f_58857_.f_46443_) {
            // Flag 3 causes a block update and a send to clients, so the new parcel list reaches
            // them.
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    @Override
    protected void m_183515_(CompoundTag donnees) {
        HolderLookup.Provider registres = Registres.acces();
        super.m_183515_(donnees);
        donnees.m_128365_("colis", Colis.ecrire(colis, registres));
    }

    @Override
    public void m_142466_(CompoundTag donnees) {
        HolderLookup.Provider registres = Registres.acces();
        super.m_142466_(donnees);
        Colis.lire(colis, donnees, "colis", registres);
    }

    @Override
    public CompoundTag m_5995_() {
        HolderLookup.Provider registres = Registres.acces();
        CompoundTag donnees = new CompoundTag();
        // The same list as on disk, so the client receives it in the first chunk data.
        donnees.m_128365_("colis", Colis.ecrire(colis, registres));
        return donnees;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public AABB getRenderBoundingBox() {
        BlockPos p = m_58899_();
        // Extended a block up and a quarter out so parcels on slopes and past the edge are not
        // culled.
        return new AABB(p).m_82363_(0, 1, 0).m_82400_(0.25);
    }
}
