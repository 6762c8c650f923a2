package com.elraria.block.entity;

import com.elraria.Marbres;
import com.elraria.block.ReservoirBlock;
import com.elraria.eau.Arrosage;
import com.elraria.eau.Cotes;
import com.elraria.eau.RemplissageSeul;
import com.elraria.eau.Reperes;
import com.elraria.eau.SourceDEau;
import com.pridedor.port1201.Registres;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * Le réservoir : une cuve qui se remplit par la tuyauterie, et une pression que le
 * joueur monte à la main en pompant. Chaque puisage coûte de l'eau et de la pression.
 */
public class ReservoirBlockEntity extends BlockEntity implements SourceDEau {

    public static final int CAPACITE = 4000;
    public static final int PRESSION_MAX = 100;

    /** Pression gagnée à chaque coup de pompe. */
    public static final int COUP_DE_POMPE = 20;

    /** Pression dépensée à chaque puisage. */
    public static final int PAR_COUPE = 6;

    /** Portée de la source. */
    public static final int PORTEE = 10;

    private int eau;
    private int pression;

    /** Moment du dernier coup de pompe ; très loin dans le passé tant qu'on n'a pas pompé. */
    private long dernierCoup = Long.MIN_VALUE / 2;

    /** Aiguille du cadran du manomètre, pour le rendu. */
    public float aiguille;

    private final IFluidHandler tuyauterie = new RemplissageSeul(() -> eau, CAPACITE, this::verser);

    public ReservoirBlockEntity(BlockPos ou, BlockState etat) {
        super(Marbres.RESERVOIR_BE.get(), ou, etat);
    }

    public int eau() {
        return eau;
    }

    public int pression() {
        return pression;
    }

    public long dernierCoup() {
        return dernierCoup;
    }

    public IFluidHandler tuyauterie() {
        return tuyauterie;
    }

    // ================================================================== l'eau

    /** Ce qui rentre vraiment, le surplus étant laissé en dehors. */
    public int verser(int combien) {
        // The amount is clamped to the free space and never goes negative, so a negative request
        // adds nothing: with 3900 held, 500 asked gives 100.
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

    // ================================================================== la pression

    /** Un coup de pompe à la main : refusé si la pression est déjà au maximum. */
    public boolean pomper() {
        // A stroke at the maximum is refused and the time is left unchanged; below it, the gain is
        // capped at PRESSION_MAX, so 90 becomes 100, not 110.
        if (pression >= PRESSION_MAX) return false;
        pression = Math.min(PRESSION_MAX, pression + COUP_DE_POMPE);
        // Without a world the time is set to 0 instead.
        dernierCoup = f_58857_ == null ? 0 : f_58857_.m_46467_();
        envoyer();
        return true;
    }

    // ================================================================== la source

    @Override
    public boolean debite() {
        // Each draw needs 25 of water and PAR_COUPE of pressure, the same amounts puiser removes.
        return eau >= Arrosage.PAR_COUPE && pression >= PAR_COUPE;
    }

    @Override
    public void puiser() {
        // The floor at zero keeps both values from going negative if puiser is called without
        // debite.
        eau = Math.max(0, eau - Arrosage.PAR_COUPE);
        pression = Math.max(0, pression - PAR_COUPE);
        envoyer();
    }

    @Override
    public int portee() {
        return PORTEE;
    }

    @Override
    public Vec3 sortie() {
        return Reperes.monde(f_58858_, m_58900_().m_61143_(ReservoirBlock.FACING), Cotes.SORTIE_PRESSION);
    }

    // ================================================================== à l'écran

    /** Marque à sauvegarder et renvoie l'état au client. */
    private void envoyer() {
        m_6596_();
        // Only the server sends the block update that carries the update tag to clients.
        if (f_58857_ != null && !f_58857_.m_5776_()) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    // ================================================================== la sauvegarde

    @Override
    public void m_142466_(CompoundTag etiquette) {
        Registres.acces();
        super.m_142466_(etiquette);
        if (etiquette.m_128441_("mb")) {
            eau = etiquette.m_128451_("mb");
        } else {
            // Monde plus ancien : la cuve était comptée en pourcent, on reprend au prorata.
            eau = etiquette.m_128451_("eau") * CAPACITE / 100;
        }
        pression = etiquette.m_128451_("pression");
        // The save never writes "coup", so after a reload the time stays far in the past until the
        // next stroke; only the update tag carries it.
        if (etiquette.m_128441_("coup")) dernierCoup = etiquette.m_128454_("coup");
    }

    @Override
    protected void m_183515_(CompoundTag etiquette) {
        Registres.acces();
        super.m_183515_(etiquette);
        etiquette.m_128405_("mb", eau);
        etiquette.m_128405_("pression", pression);
    }

    @Override
    public CompoundTag m_5995_() {
        Registres.acces();
        CompoundTag etiquette = super.m_5995_();
        etiquette.m_128405_("mb", eau);
        etiquette.m_128405_("pression", pression);
        // The time of the last stroke goes only to the client, where it is read back by the load
        // method above.
        etiquette.m_128356_("coup", dernierCoup);
        return etiquette;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
