package com.elraria.menu;

import com.elraria.Marbres;
import com.elraria.block.entity.PolisseuseBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

/**
 * La liaison entre la polisseuse et son écran : l'entrée, la sortie, les deux jauges, et les poches du joueur
 * au-dessous de la machine.
 *
 * <p>La sortie n'accepte rien : on la vide, on ne la bourre pas. Les jauges voyagent du serveur au joueur par un
 * {@link ContainerData}, pour remplir la flèche au fil du travail.</p>
 */
public class PolisseuseMenu extends AbstractContainerMenu {
    /** Les deux premières cases sont celles de la machine ; les 36 suivantes sont les poches du joueur. */
    private static final int PREMIERE_POCHE = 2;
    /**
     * Index 38, one past the last pocket slot, used as the exclusive end when moving items.
     */
    private static final int APRES_LES_POCHES = PREMIERE_POCHE + 36;

    private final PolisseuseBlockEntity machine;
    private final ContainerData jauges;

    /** Le côté client retrouve la machine à partir de sa position, que le serveur lui a envoyée. */
    public PolisseuseMenu(int numero, Inventory poches, FriendlyByteBuf tampon) {
        // Reads the block position the server wrote; if no polisher is found there, machine is
        // null.
        this(numero, poches, retrouver(poches, tampon.m_130135_()));
    }

    public PolisseuseMenu(int numero, Inventory poches, PolisseuseBlockEntity machine) {
        super(Marbres.POLISSEUSE_MENU.get(), numero);
        this.machine = machine;
        // Without a machine a local two-value data stands in, so avancement stays at 0.
        this.jauges = machine == null ? new SimpleContainerData(2) : machine.jauges();

        if (machine != null) {
            m_38897_(new SlotItemHandler(machine.entree(), PolisseuseBlockEntity.CASE_ENTREE, 56, 35));
            // La sortie se vide : on n'y dépose jamais à la main.
            m_38897_(new SlotItemHandler(machine.sortie(), PolisseuseBlockEntity.CASE_SORTIE, 116, 35) {
                @Override
                public boolean m_5857_(ItemStack objet) {
                    return false;
                }
            });
        } else {
            // La machine n'a pas été retrouvée : des cases vides tiennent sa place, et l'écran se ferme seul.
            SimpleContainer vide = new SimpleContainer(2);
            m_38897_(new Slot(vide, 0, 56, 35));
            m_38897_(new Slot(vide, 1, 116, 35));
        }

        // Main pockets are inventory indices 9 to 35, three rows of nine at 18 pixels apart
        // starting at y 84.
        for (int rangee = 0; rangee < 3; rangee++) {
            for (int colonne = 0; colonne < 9; colonne++) {
                m_38897_(new Slot(poches, colonne + rangee * 9 + 9, 8 + colonne * 18, 84 + rangee * 18));
            }
        }
        // The hotbar is indices 0 to 8, on its own row at y 142.
        for (int colonne = 0; colonne < 9; colonne++) {
            m_38897_(new Slot(poches, colonne, 8 + colonne * 18, 142));
        }
        m_38884_(jauges);
    }

    private static PolisseuseBlockEntity retrouver(Inventory poches, BlockPos ou) {
        return poches.f_35978_.m_9236_().m_7702_(ou) instanceof PolisseuseBlockEntity m ? m : null;
    }

    /** L'avancement du travail, de 0 à 1 : ce qu'il faut pour remplir la flèche. */
    public float avancement() {
        // Value 0 is work done, value 1 the total; for 30 out of 120 the arrow is 0.25 full. A
        // total of 0 gives 0 rather than dividing by zero.
        int total = jauges.m_6413_(1);
        return total == 0 ? 0f : (float) jauges.m_6413_(0) / total;
    }

    @Override
    public ItemStack m_7648_(Player joueur, int quelle) {
        Slot case_ = f_38839_.get(quelle);
        if (!case_.m_6657_()) return ItemStack.f_41583_;
        ItemStack presente = case_.m_7993_();
        ItemStack copie = presente.m_41777_();

        if (quelle < PREMIERE_POCHE) {
            // La machine vide vers les poches.
            if (!m_38903_(presente, PREMIERE_POCHE, APRES_LES_POCHES, true)) return ItemStack.f_41583_;
            case_.m_40234_(presente, copie);
        } else if (!m_38903_(presente, 0, 1, false)) {
            // Une poche vers l'entrée de la machine.
            return ItemStack.f_41583_;
        }

        // An emptied slot is set to the empty stack; otherwise it is marked changed so the change
        // is synced.
        if (presente.m_41619_()) {
            case_.m_269060_(ItemStack.f_41583_);
        } else {
            case_.m_6654_();
        }
        return copie;
    }

    @Override
    public boolean m_6875_(Player joueur) {
        // 64 is a squared distance: the player must stay within 8 blocks of the block's centre.
        return machine != null
                && !machine.m_58901_()
                && joueur.m_20238_(machine.m_58899_().m_252807_()) <= 64;
    }
}
