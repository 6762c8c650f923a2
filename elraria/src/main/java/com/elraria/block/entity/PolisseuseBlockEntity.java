package com.elraria.block.entity;

import com.elraria.Marbres;
import com.elraria.block.PolisseuseBlock;
import com.pridedor.port1201.Registres;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

/**
 * La polisseuse prend la pierre posée dans l'entrée et en sort des roulées après un
 * temps de travail. Quand la pierre manque ou qu'il n'y a plus de place dehors, tout
 * s'arrête net et le temps déjà gagné se perd avec.
 */
public class PolisseuseBlockEntity extends BlockEntity {

    /** Une entrée de pierre donne toujours ce petit sac de roulées. */
    public static final int RENDEMENT = 2;

    /** Durée d'une roulée, en pas de travail. */
    public static final int DUREE = 160;

    /** Le slot où l'on pose la pierre à polir. */
    public static final int CASE_ENTREE = 0;

    /** Le slot où ressortent les roulées. */
    public static final int CASE_SORTIE = 0;

    /** L'entrée n'accepte que ce qui se polit. */
    private final ItemStackHandler entree = new ItemStackHandler(1) {
        // Only stacks for which Marbres.rouleDe returns an item are accepted, so tourner never
        // finds an unpolishable stack placed through this handler.
        @Override
        public boolean isItemValid(int quelle, ItemStack objet) {
            return Marbres.rouleDe(objet) != null;
        }

        @Override
        protected void onContentsChanged(int quelle) {
            PolisseuseBlockEntity.this.m_6596_();
        }
    };

    /** La sortie se remplit, le joueur ou un tube se sert dedans : jamais par insertion. */
    private final ItemStackHandler sortie = new ItemStackHandler(1) {
        // Rejecting every stack blocks insertion through the handler, tubes included;
        // setStackInSlot in tourner is unaffected by this check.
        @Override
        public boolean isItemValid(int quelle, ItemStack objet) {
            return false;
        }

        @Override
        protected void onContentsChanged(int quelle) {
            PolisseuseBlockEntity.this.m_6596_();
        }
    };

    /**
     * Work steps done on the current load, from 0 up to DUREE; reset to 0 on completion and on
     * every stop.
     */
    private int avancement;

    /**
     * Index 0 is the live progress and any other index reads DUREE, so a screen can draw
     * avancement out of DUREE; only index 0 accepts writes.
     */
    private final ContainerData jauges = new ContainerData() {
        @Override
        public int m_6413_(int quelle) {
            return quelle == 0 ? avancement : DUREE;
        }

        @Override
        public void m_8050_(int quelle, int valeur) {
            if (quelle == 0) avancement = valeur;
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };

    public PolisseuseBlockEntity(BlockPos ou, BlockState etat) {
        super(Marbres.POLISSEUSE_BE.get(), ou, etat);
    }

    // ================================================================== les placards

    public ItemStackHandler entree() {
        return entree;
    }

    public ItemStackHandler sortie() {
        return sortie;
    }

    public ContainerData jauges() {
        return jauges;
    }

    @Nullable
    public IItemHandler tuyau(@Nullable Direction cote) {
        // Below only the output is exposed, so whatever pulls from under the machine takes
        // finished stones and nothing else.
        if (cote == Direction.DOWN) return sortie;
        // With no side given, both slots are combined: slot 0 is the input, slot 1 the output.
        if (cote == null) return new CombinedInvWrapper(entree, sortie);
        return entree;
    }

    // ================================================================== le travail

    /** Un pas de travail : avance, polit une charge quand c'est fini, ou s'arrête. */
    public static void tourner(Level monde, BlockPos ou, BlockState etat, PolisseuseBlockEntity machine) {
        // charge is the live stack held by the handler, so the shrink further down acts on it
        // directly.
        ItemStack charge = machine.entree.getStackInSlot(CASE_ENTREE);
        ItemStack fini = machine.produitDe(charge);

        // An empty or unpolishable input, or an output too full for RENDEMENT more, stops the
        // machine and throws away the progress made so far.
        if (fini.m_41619_() || !machine.laSortieAccepte(fini)) {
            machine.arreter(monde, ou, etat);
            return;
        }

        machine.avancement++;

        // Un cliquetis tous les 40 pas.
        if (machine.avancement % 40 == 8) {
            monde.m_5594_(null, ou, SoundEvents.f_11998_, SoundSource.BLOCKS, 0.35F,
                    0.55F + monde.f_46441_.m_188501_() * 0.1F);
        }

        // The stone is consumed only when the cycle finishes, so stopping partway keeps the input
        // but loses the time spent.
        if (machine.avancement >= DUREE) {
            machine.avancement = 0;
            charge.m_41774_(1);
            // Writing the stack back makes the handler report the change even when it has shrunk
            // to empty.
            machine.entree.setStackInSlot(CASE_ENTREE, charge);

            ItemStack deja = machine.sortie.getStackInSlot(CASE_SORTIE);
            if (deja.m_41619_()) {
                machine.sortie.setStackInSlot(CASE_SORTIE, fini);
            } else {
                // An existing pile only grows, by RENDEMENT; laSortieAccepte has already checked
                // that it is the same item and that it fits.
                deja.m_41769_(RENDEMENT);
            }
        }

        // The block state is rewritten only when it changes, which saves a block update on every
        // step.
        if (!etat.m_61143_(PolisseuseBlock.EN_MARCHE)) {
            monde.m_7731_(ou, etat.m_61124_(PolisseuseBlock.EN_MARCHE, true), 3);
        }
        machine.m_6596_();
    }

    /**
     * The save flag is set only when there was progress to lose, so a machine that stays idle is
     * not marked every step.
     */
    private void arreter(Level monde, BlockPos ou, BlockState etat) {
        boolean changement = avancement != 0;
        avancement = 0;

        if (etat.m_61143_(PolisseuseBlock.EN_MARCHE)) {
            monde.m_7731_(ou, etat.m_61124_(PolisseuseBlock.EN_MARCHE, false), 3);
        }
        if (changement) m_6596_();
    }

    /** Le sac promis pour un bloc posé dans l'entrée, ou le vide si ça ne se polit pas. */
    private ItemStack produitDe(ItemStack charge) {
        // An empty load gives the empty stack, and tourner treats that as a reason to stop.
        if (charge.m_41619_()) return ItemStack.f_41583_;
        Item galets = Marbres.rouleDe(charge);
        return galets == null ? ItemStack.f_41583_ : new ItemStack(galets, RENDEMENT);
    }

    /** Vrai si les roulées tiennent dans la sortie, ajoutées au tas qui s'y trouve. */
    private boolean laSortieAccepte(ItemStack fini) {
        ItemStack deja = sortie.getStackInSlot(CASE_SORTIE);
        if (deja.m_41619_()) return true;
        // The item and its tag must match, and the pile plus RENDEMENT must stay within the max
        // stack size: a pile of 63 of a 64-max item refuses 2.
        return ItemStack.m_150942_(deja, fini) && deja.m_41613_() + RENDEMENT <= deja.m_41741_();
    }

    // ================================================================== la casse

    /** Tout ce qui se trouve dans les deux cases se retrouve par terre. */
    public void videSurLeSol(Level monde, BlockPos ou) {
        // The slots go into a temporary two-slot container only so the library can scatter them at
        // the position.
        SimpleContainer contenu = new SimpleContainer(2);
        contenu.m_6836_(0, entree.getStackInSlot(CASE_ENTREE));
        contenu.m_6836_(1, sortie.getStackInSlot(CASE_SORTIE));
        Containers.m_19002_(monde, ou, contenu);
    }

    // ================================================================== la sauvegarde

    @Override
    public void m_142466_(CompoundTag etiquette) {
        Registres.acces();
        super.m_142466_(etiquette);
        entree.deserializeNBT(etiquette.m_128469_("entree"));
        sortie.deserializeNBT(etiquette.m_128469_("sortie"));
        avancement = etiquette.m_128451_("avancement");
    }

    @Override
    protected void m_183515_(CompoundTag etiquette) {
        Registres.acces();
        super.m_183515_(etiquette);
        etiquette.m_128365_("entree", entree.serializeNBT());
        etiquette.m_128365_("sortie", sortie.serializeNBT());
        etiquette.m_128405_("avancement", avancement);
    }
}
