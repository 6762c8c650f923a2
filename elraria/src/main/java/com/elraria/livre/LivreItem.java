package com.elraria.livre;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Le livre à clic droit : côté client, il ouvre l'écran (`LivreEcran`) de son mod. Il ne s'empile pas.
 */
public class LivreItem extends Item {
    private final String mod;

    public LivreItem(Properties proprietes, String mod) {
        // The stack size is forced to 1 whatever the given properties say.
        super(proprietes.m_41487_(1));
        this.mod = mod;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level niveau, Player joueur, InteractionHand main) {
        // Only the client side opens the screen; the result is success there and pass on the
        // server.
        if (niveau.f_46443_) {
            LivreEcran.ouvrir(mod);
        }
        return InteractionResultHolder.m_19092_(joueur.m_21120_(main), niveau.f_46443_);
    }
}
