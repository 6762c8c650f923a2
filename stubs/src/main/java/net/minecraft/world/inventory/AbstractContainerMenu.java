// Stand-in (stubs/) : net.minecraft.world.inventory.AbstractContainerMenu, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    @Nullable private final MenuType<?> type;
    private final List<ContainerData> donnees = new ArrayList<>();
    // le menu du client que m_38946_ tient à jour (posé par qui ouvre l'écran)
    public AbstractContainerMenu miroir;

    protected AbstractContainerMenu(@Nullable MenuType<?> type, int numero) { this.type = type; f_38840_ = numero; }

    public MenuType<?> m_6772_() { return type; }

    protected Slot m_38897_(Slot s) {
        f_38839_.add(s);
        return s;
    }

    protected void m_38884_(ContainerData d) { donnees.add(d); }

    public abstract ItemStack m_7648_(Player j, int i);

    public abstract boolean m_6875_(Player j);

    public boolean m_6366_(Player j, int bouton) { return false; }

    /**
     * The game sends changes to the client through its synchronizer, while this stub copies them
     * straight into miroir.
     */
    public void m_38946_() {
        if (miroir == null) return;
        for (int k = 0; k < donnees.size() && k < miroir.donnees.size(); k++)
            for (int i = 0; i < donnees.get(k).m_6499_(); i++) miroir.donnees.get(k).m_8050_(i, donnees.get(k).m_6413_(i));
        for (int i = 0; i < f_38839_.size() && i < miroir.f_38839_.size(); i++) {
            Slot c = miroir.f_38839_.get(i);
            if (c.f_40218_ != f_38839_.get(i).f_40218_ && !ItemStack.m_41728_(c.m_7993_(), f_38839_.get(i).m_7993_()))
                c.m_5852_(f_38839_.get(i).m_7993_().m_41777_());
        }
    }

    protected boolean m_38903_(ItemStack s, int debut, int fin, boolean inverse) {
        boolean bouge = false;
        for (int passe = 0; passe < 2 && !s.m_41619_(); passe++) {
            for (int k = 0; k < fin - debut && !s.m_41619_(); k++) {
                Slot c = f_38839_.get(inverse ? fin - 1 - k : debut + k);
                ItemStack d = c.m_7993_();
                if (passe == 0 && !d.m_41619_() && ItemStack.m_150942_(s, d)) {
                    int n = Math.min(s.m_41613_(), Math.min(c.m_6641_(), d.m_41741_()) - d.m_41613_());
                    if (n > 0) { d.m_41769_(n); s.m_41774_(n); c.m_6654_(); bouge = true; }
                } else if (passe == 1 && d.m_41619_() && c.m_5857_(s)) {
                    c.m_5852_(s.m_41620_(Math.min(c.m_6641_(), s.m_41741_())));
                    bouge = true;
                }
            }
        }
        return bouge;
    }
}
