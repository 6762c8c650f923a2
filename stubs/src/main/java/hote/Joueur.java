// Stand-in (stubs/) : hote.Joueur, partie hôte (le joueur : clic droit, usage, casse de blocs).
package hote;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public final class Joueur {
    private Joueur() {}

    public static ServerPlayer creer(ServerLevel niveau, BlockPos pos) {
        ServerPlayer j = new ServerPlayer(niveau, pos);
        niveau.m_7967_(j);
        return j;
    }

    // use du bloc (sauf accroupi, objet en main), puis useOn de l'objet, puis son use
    public static InteractionResult clicDroit(ServerPlayer j, InteractionHand main, BlockPos pos, Direction face) {
        Level l = j.m_9236_();
        BlockHitResult h = new BlockHitResult(Vec3.m_82512_(pos).m_82520_(face.m_122429_() * 0.5, face.m_122430_() * 0.5, face.m_122431_() * 0.5), face, pos, false);
        ItemStack s = j.m_21120_(main);
        // Unlike Forge's ServerPlayerGameMode.useItemOn, this posts no
        // PlayerInteractEvent.RightClickBlock and does not call Item.onItemUseFirst before the
        // block's use.
        if (!j.m_6144_() || j.m_21205_().m_41619_() && j.m_21206_().m_41619_()) {
            InteractionResult r = l.m_8055_(pos).m_60664_(l, j, main, h);
            if (r.m_19077_()) return r;
        }
        if (!s.m_41619_()) {
            int n = s.m_41613_();
            InteractionResult r = s.m_41720_().m_6225_(new UseOnContext(j, main, h));
            if (j.m_7500_()) s.m_41764_(n);
            if (r != InteractionResult.PASS) return r;
        }
        return utiliser(j, main).m_19089_();
    }

    public static InteractionResultHolder<ItemStack> utiliser(ServerPlayer j, InteractionHand main) {
        ItemStack s = j.m_21120_(main);
        if (s.m_41619_()) return InteractionResultHolder.m_19098_(s);
        int n = s.m_41613_();
        // Unlike the game's useItem, this skips the item cooldown check and posts no
        // PlayerInteractEvent.RightClickItem before calling use.
        InteractionResultHolder<ItemStack> r = s.m_41720_().m_7203_(j.m_9236_(), j, main);
        ItemStack rendu = r.m_19095_();
        if (r.m_19089_() != InteractionResult.FAIL && (rendu != s || rendu.m_41613_() != n)) {
            if (j.m_7500_() && !rendu.m_41619_()) rendu.m_41764_(n);
            j.m_21008_(main, rendu.m_41619_() ? ItemStack.f_41583_ : rendu);
        }
        return r;
    }

    // un tick de creusage : le bras frappe ; rend le progrès du tick (PlayerEvent.BreakSpeed posté)
    public static float frapper(ServerPlayer j, BlockPos pos, Direction face) {
        j.m_6674_(InteractionHand.MAIN_HAND);
        BlockState etat = j.m_9236_().m_8055_(pos);
        float durete = etat.m_60800_(j.m_9236_(), pos);
        return durete < 0 ? 0 : j.getDigSpeed(etat, pos) / durete / (j.m_36298_(etat) ? 30 : 100);
    }

    // les ticks de creusage jusqu'à 1 (aucun en créatif), puis la destruction
    public static boolean casser(ServerPlayer j, BlockPos pos) {
        if (j.m_9236_().m_8055_(pos).m_60795_()) return false;
        for (float p = j.m_7500_() ? 1 : 0, d; p < 1; p += d)
            if ((d = frapper(j, pos, Direction.UP)) <= 0) return false;
        return detruire(j, pos);
    }

    // BreakEvent, mineBlock, playerWillDestroy, retrait du bloc, playerDestroy (butin si récolte)
    public static boolean detruire(ServerPlayer j, BlockPos pos) {
        ServerLevel l = j.m_284548_();
        BlockState etat = l.m_8055_(pos);
        if (etat.m_60795_() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(l, pos, etat, j))) return false;
        var be = l.m_7702_(pos);
        Block b = etat.m_60734_();
        ItemStack outil = j.m_21205_(), copie = outil.m_41777_();
        boolean recolte = !j.m_7500_() && j.m_36298_(etat);
        if (!j.m_7500_()) outil.m_41686_(l, etat, pos, j);
        b.m_5707_(l, pos, etat, j);
        // No experience is dropped after the loot. Forge awards the experience carried by the
        // BreakEvent through popExperience when the block is harvested.
        if (l.m_7471_(pos, false) && recolte) b.m_6240_(l, j, pos, etat, be, copie);
        return true;
    }
}
