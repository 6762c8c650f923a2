package com.elraria.menu;

import com.elraria.Marbres;
import com.elraria.eau.Arrosage;
import com.elraria.item.Carburant;
import com.elraria.item.Moteur;
import com.elraria.item.ScieItem;
import com.pridedor.port1201.Composants;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;

/**
 * La liaison entre la scie et son écran : réservoir, tuyau, et les boutons du moteur et du plein.
 */
public class ScieMenu extends AbstractContainerMenu {
    /** Bascule le moteur : allumé ou éteint. */
    public static final int BOUTON_MOTEUR = 0;
    /** Fait le plein du réservoir. */
    public static final int BOUTON_PLEIN = 1;

    /** L'état de l'eau : pas de scie, pas de tuyau, à sec, ou de l'eau. */
    public static final int SANS_OBJET = -1, SANS_TUYAU = 0, A_SEC = 1, A_L_EAU = 2;

    private final Player joueur;
    /** La main qui tient la scie : par elle seule le menu la retrouve. */
    private final InteractionHand main;
    private final SimpleContainerData jauges = new SimpleContainerData(4);

    /** Le côté client retrouve la scie à partir de la main qui la porte, envoyée par le serveur. */
    public ScieMenu(int numero, Inventory poches, FriendlyByteBuf tampon) {
        // The hand is read back as an enum value, in the order the server wrote it.
        this(numero, poches, tampon.m_130066_(InteractionHand.class));
    }

    public ScieMenu(int numero, Inventory poches, InteractionHand main) {
        super(Marbres.SCIE_MENU.get(), numero);
        this.joueur = poches.f_35978_;
        this.main = main;
        m_38884_(jauges);
    }

    public ItemStack scie() {
        return joueur.m_21120_(main);
    }

    public int essence() {
        return jauges.m_6413_(0);
    }

    public int eau() {
        return jauges.m_6413_(1);
    }

    /** Le réservoir, plancher à 1 : la barre de l'essence ne divise jamais par zéro. */
    public int reservoir() {
        return Math.max(1, jauges.m_6413_(3));
    }

    public boolean allume() {
        return jauges.m_6413_(2) != 0;
    }

    @Override
    public void m_38946_() {
        // Only the server reads the saw; the client receives these four values through the synced
        // data.
        if (!joueur.m_9236_().m_5776_()) {
            ItemStack engin = scie();
            jauges.m_8050_(0, Carburant.niveau(engin));
            jauges.m_8050_(1, etatDeLEau(engin));
            jauges.m_8050_(2, Moteur.allume(engin) ? 1 : 0);
            jauges.m_8050_(3, Moteur.reservoirDe(engin));
        }
        super.m_38946_();
    }

    private int etatDeLEau(ItemStack engin) {
        if (!(engin.m_41720_() instanceof ScieItem)) return SANS_OBJET;
        // Sans attache sur la scie ni rien au dos du joueur, pas de tuyau.
        if (Composants.get(engin, Marbres.ATTACHE.get()) == null && Arrosage.dos(joueur).m_41619_()) return SANS_TUYAU;
        return Arrosage.aDeLEau(engin, joueur.m_9236_(), joueur) ? A_L_EAU : A_SEC;
    }

    /** Sans réservoir, aucun bouton n'agit. */
    @Override
    public boolean m_6366_(Player qui, int bouton) {
        ItemStack engin = scie();
        // The capacity is read again at click time, since the held item may have changed since the
        // screen opened.
        if (Moteur.reservoirDe(engin) <= 0) return false;
        return switch (bouton) {
            case BOUTON_MOTEUR -> Moteur.basculer(engin, qui);
            case BOUTON_PLEIN -> Carburant.remplir(engin, qui, Moteur.reservoirDe(engin));
            default -> false;
        };
    }

    @Override
    public ItemStack m_7648_(Player qui, int quelle) {
        // Shift-click moves nothing: this menu has no slots.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player qui) {
        // The screen stays open only while the hand holds something with a tank larger than 0.
        return Moteur.reservoirDe(scie()) > 0;
    }
}
