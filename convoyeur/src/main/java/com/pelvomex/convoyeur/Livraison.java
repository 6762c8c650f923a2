package com.pelvomex.convoyeur;

import com.pridedor.port1201.Capabilities;
import com.pridedor.port1201.Caps;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

/** Envoie un objet dans le conteneur vers lequel il glisse. */
public final class Livraison {

    private Livraison() {
    }

    /**
     * Pousse l'objet dans le conteneur visé. S'il n'y a rien et que la place
     * est libre, l'objet tombe sous forme d'entité — jamais d'objet qui
     * s'évapore.
     *
     * @return ce qui n'a pas pu entrer.
     */
    public static ItemStack pousser(ServerLevel monde, BlockPos cible, Direction mouvement,
                                    ItemStack objet, Vec3 depart) {
        // The target is asked from the side facing the belt.
        IItemHandler preneur = Caps.get(monde, Capabilities.ItemHandler.BLOCK, cible, mouvement.m_122424_());
        if (preneur != null) {
            // Anything refused is returned, so the parcel waits on the belt.
            return ItemHandlerHelper.insertItemStacked(preneur, objet, false);
        }
        // An empty collision shape lets the item fall; a full block with no inventory keeps it on
        // the belt.
        if (!monde.m_8055_(cible).m_60812_(monde, cible).m_83281_()) {
            return objet; // un bloc solide sans inventaire : rien n'est livré
        }
        // Only for horizontal moves: a container under the open spot catches the item.
        if (mouvement.m_122434_().m_122479_()) {
            // Un conteneur juste en dessous peut recevoir l'objet par le dessus.
            IItemHandler dessous = Caps.get(monde, Capabilities.ItemHandler.BLOCK, cible.m_7495_(), Direction.UP);
            if (dessous != null) {
                return ItemHandlerHelper.insertItemStacked(dessous, objet, false);
            }
        }
        // A copy is spawned, so the caller's stack is not shared with the entity.
        ItemEntity tombe = new ItemEntity(monde, depart.f_82479_, depart.f_82480_, depart.f_82481_, objet.m_41777_());
        tombe.m_20334_(
                mouvement.m_122429_() * 0.1,
                mouvement == Direction.DOWN ? -0.05 : 0.02,
                mouvement.m_122431_() * 0.1);
        // Uses the default pick-up delay, so the item is not grabbed right away.
        tombe.m_32060_();
        monde.m_7967_(tombe);
        return ItemStack.f_41583_;
    }
}
