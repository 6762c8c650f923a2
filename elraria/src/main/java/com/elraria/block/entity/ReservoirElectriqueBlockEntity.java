package com.elraria.block.entity;

import com.elraria.Marbres;
import com.elraria.block.ReservoirElectriqueBlock;
import com.elraria.eau.Arrosage;
import com.elraria.eau.Cotes;
import com.elraria.eau.RemplissageSeul;
import com.elraria.eau.Reperes;
import com.elraria.eau.SourceDEau;
import com.pridedor.port1201.Registres;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * Le réservoir électrique : tant qu'il a du courant, il pompe l'eau d'une source qui le
 * touche, et sa cuve se puise comme une source d'eau.
 */
public class ReservoirElectriqueBlockEntity extends BlockEntity implements SourceDEau {

    public static final int CAPACITE = 8000;

    /** Capacité de la batterie. */
    public static final int ENERGIE_MAX = 20000;

    /** Énergie dépensée à chaque puisage. */
    public static final int PAR_COUPE = 80;

    /** Eau pompée d'une source à chaque service. */
    public static final int POMPAGE = 250;

    /** Énergie dépensée à chaque pompage. */
    public static final int COUT_POMPAGE = 20;

    public static final int RODAGE = 40;

    /** Portée de la source. */
    public static final int PORTEE = 16;

    private int eau;

    /** Moment du dernier service ; très loin dans le passé tant qu'il n'y en a pas eu. */
    private long dernierService = Long.MIN_VALUE / 2;

    /** Angle de l'hélice, pour le rendu. */
    public float angleHelice;

    /** Vitesse de rotation de l'hélice, pour le rendu. */
    public float vitesseHelice;

    /** Aiguille du cadran du manomètre, pour le rendu. */
    public float aiguille;

    /**
     * The maximum extraction is 0, so anything outside can only fill the battery or read it.
     */
    private final Batterie courant = new Batterie();

    /** Le courant se remplit et se lit, mais ne s'extrait pas d'ici : seul le réservoir le consomme. */
    public final class Batterie extends EnergyStorage {
        Batterie() {
            super(ENERGIE_MAX, ENERGIE_MAX, 0);
        }

        @Override
        public int receiveEnergy(int combien, boolean simuler) {
            int pris = super.receiveEnergy(combien, simuler);
            // A simulated insert changes nothing, so it does not mark the entity to be saved.
            if (pris > 0 && !simuler) m_6596_();
            return pris;
        }

        void consommer(int combien) {
            // This writes the protected energy field directly, going around the zero extraction
            // limit; the floor stops it going negative.
            energy = Math.max(0, energy - combien);
            m_6596_();
        }
    }

    private final IFluidHandler tuyauterie = new RemplissageSeul(() -> eau, CAPACITE, this::verser);

    public ReservoirElectriqueBlockEntity(BlockPos ou, BlockState etat) {
        super(Marbres.RESERVOIR_ELECTRIQUE_BE.get(), ou, etat);
    }

    public int eau() {
        return eau;
    }

    public int energie() {
        return courant.getEnergyStored();
    }

    public EnergyStorage courant() {
        return courant;
    }

    public IFluidHandler tuyauterie() {
        return tuyauterie;
    }

    public long dernierService() {
        return dernierService;
    }

    // ================================================================== l'eau

    /** Ce qui rentre vraiment, le surplus étant laissé en dehors. */
    public int verser(int combien) {
        int pris = Math.max(0, Math.min(combien, CAPACITE - eau));
        if (pris > 0) {
            eau += pris;
            envoyer();
        }
        return pris;
    }

    /** Retire au plus ce que contient la cuve ; renvoie ce qui a été donné. */
    public int tirer(int combien) {
        int donne = Math.max(0, Math.min(combien, eau));
        if (donne > 0) {
            eau -= donne;
            envoyer();
        }
        return donne;
    }

    // ================================================================== le rythme

    /** Tous les 10 ticks, pompe l'eau d'une source voisine s'il y a de la place et du courant ;
        le voyant suit la charge de la batterie. */
    public static void tick(Level monde, BlockPos ou, BlockState etat, ReservoirElectriqueBlockEntity cuve) {
        // The cheap checks come first, so the six neighbours are only scanned when there is room
        // in the tank and enough charge.
        boolean assez = cuve.eau < CAPACITE && cuve.courant.getEnergyStored() >= COUT_POMPAGE;
        boolean touche = assez && cuve.toucheUneSource();
        // Pumping only happens on world times divisible by 10; the room and charge checks still
        // run on every tick.
        if (touche && monde.m_46467_() % 10L == 0L) {
            cuve.courant.consommer(COUT_POMPAGE);
            // The fill is capped at CAPACITE, so a nearly full tank still costs the whole
            // COUT_POMPAGE.
            cuve.eau = Math.min(CAPACITE, cuve.eau + POMPAGE);
            cuve.dernierService = monde.m_46467_();
            if (monde.f_46441_.m_188503_(4) == 0) {
                monde.m_5594_(null, ou, SoundEvents.f_11774_, SoundSource.BLOCKS, 0.4F, 1.3F);
            }
            cuve.envoyer();
        }

        // The lamp is lit only while the charge covers one draw; debite reads this state, so the
        // lamp controls whether water can be drawn.
        boolean allume = cuve.courant.getEnergyStored() >= PAR_COUPE;
        if (etat.m_61143_(ReservoirElectriqueBlock.LIT) != allume) {
            monde.m_7731_(ou, etat.m_61124_(ReservoirElectriqueBlock.LIT, allume), 3);
        }
    }

    /** Vrai si une source d'eau touche l'une des six faces. */
    private boolean toucheUneSource() {
        if (f_58857_ == null) return false;
        for (Direction cote : Direction.values()) {
            FluidState fluide = f_58857_.m_6425_(f_58858_.m_121945_(cote));
            // Only full source blocks of still water count; flowing water does not.
            if (fluide.m_76170_() && fluide.m_76152_().m_6212_(Fluids.f_76193_)) return true;
        }
        return false;
    }

    // ================================================================== la source

    @Override
    public boolean debite() {
        // Checks the LIT state rather than the energy, so a draw waits until tick has turned the
        // lamp on.
        return eau >= Arrosage.PAR_COUPE && Boolean.TRUE.equals(m_58900_().m_61143_(ReservoirElectriqueBlock.LIT));
    }

    @Override
    public void puiser() {
        eau = Math.max(0, eau - Arrosage.PAR_COUPE);
        courant.consommer(PAR_COUPE);
        if (f_58857_ != null) dernierService = f_58857_.m_46467_();
        envoyer();
    }

    @Override
    public int portee() {
        return PORTEE;
    }

    @Override
    public Vec3 sortie() {
        return Reperes.monde(f_58858_, m_58900_().m_61143_(ReservoirElectriqueBlock.FACING), Cotes.SORTIE_ELECTRIQUE);
    }

    // ================================================================== à l'écran

    /** Marque à sauvegarder et renvoie l'état au client. */
    private void envoyer() {
        m_6596_();
        if (f_58857_ != null && !f_58857_.m_5776_()) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    // ================================================================== la sauvegarde

    @Override
    public void m_142466_(CompoundTag etiquette) {
        Registres.acces();
        super.m_142466_(etiquette);
        // A missing key reads as 0, which empties the tank.
        eau = etiquette.m_128451_("mb");
        if (etiquette.m_128441_("fe")) courant.deserializeNBT(etiquette.m_128423_("fe"));
        if (etiquette.m_128441_("service")) dernierService = etiquette.m_128454_("service");
    }

    @Override
    protected void m_183515_(CompoundTag etiquette) {
        Registres.acces();
        super.m_183515_(etiquette);
        etiquette.m_128405_("mb", eau);
        // dernierService is not saved, so after a reload it reads as far in the past until the
        // next service; only the update tag carries it.
        etiquette.m_128365_("fe", courant.serializeNBT());
    }

    @Override
    public CompoundTag m_5995_() {
        Registres.acces();
        CompoundTag etiquette = super.m_5995_();
        etiquette.m_128405_("mb", eau);
        // L'énergie ne descend pas au client.
        etiquette.m_128356_("service", dernierService);
        return etiquette;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
