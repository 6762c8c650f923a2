/*
 * Loads both mods through Chargeur and prints, per mod, its counts of blocks, items and block
 * entity types. It builds a stone strip and places three conveyors and a polisher by simulated
 * right clicks. It drops one crushed stone on the first belt. It then ticks the world up to 400
 * times, printing belt contents, polisher input, running state and progress. It returns as soon as
 * the polisher output holds something, and throws if 400 ticks pass without that.
 */
package exemple;

import com.elraria.Marbres;
import com.elraria.block.PolisseuseBlock;
import com.elraria.block.entity.PolisseuseBlockEntity;
import com.pelvomex.Atelier;
import com.pelvomex.convoyeur.Colis;
import com.pelvomex.convoyeur.Convoyeur;
import com.pelvomex.convoyeur.ConvoyeurBlockEntity;

import java.util.ArrayList;
import java.util.List;

import hote.Chargeur;
import hote.Joueur;
import hote.Monde;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

// Le rôle du jeu, et rien de plus : charger les deux mods, bâtir un petit monde, et les faire
// travailler ensemble une fois (du concassé porté par trois tapis jusqu'à la polisseuse).
public final class Exemple {

    public static void main(String[] args) {
        Chargeur.charger(Marbres.class, Atelier.class);
        for (String mod : List.of(Marbres.MODID, Atelier.MODID))
            System.out.printf("Chargé : %s (%d blocs, %d objets, %d entités de bloc)%n", mod,
                    compter(ForgeRegistries.Keys.BLOCKS, mod), compter(ForgeRegistries.Keys.ITEMS, mod),
                    compter(Registries.f_256922_, mod));

        // Un sol de pierre de x = -1 à 5, le joueur à l'ouest, regardant vers l'est.
        ServerLevel monde = Monde.creer();
        // The floor sits at y = 0 from x = -1 to 5, so each click on it places a block at y = 1.
        for (int x = -1; x <= 5; x++) monde.m_46597_(new BlockPos(x, 0, 0), Blocks.f_50069_.m_49966_());
        ServerPlayer joueur = Joueur.creer(monde, new BlockPos(-2, 1, 0));
        // A yaw of -90 points the player toward +x, matching the comment above.
        joueur.m_146922_(-90F);

        // Trois tapis de x = 0 à 2, la polisseuse en x = 3 : chacun par un clic droit sur le sol.
        List<BlockPos> tapis = new ArrayList<>();
        // The conveyors go at x = 0, 1 and 2 and the polisher at x = 3. The next line prints the
        // state at x = 4, which holds the polisher's other part.
        for (int x = 0; x < 3; x++) tapis.add(poser(monde, joueur, Convoyeur.TAPIS_ROULANT_OBJET.get(), x));
        BlockPos polisseuse = poser(monde, joueur, Marbres.POLISSEUSE_OBJET.get(), 3);
        System.out.println("  sa partie en x = 4 : " + monde.m_8055_(polisseuse.m_7918_(1, 0, 0)));

        // Du concassé jeté sur le premier tapis : un clic sur sa face du dessus, la pile en main.
        ItemStack concasse = new ItemStack(Marbres.CONCASSES_PAR_NOM.get("blanc").get(), 1);
        System.out.println("Clic sur le dessus du premier tapis avec " + nom(concasse));
        joueur.m_21008_(InteractionHand.MAIN_HAND, concasse);
        // The click targets the top face of the first belt with the stack in the main hand. The
        // following line shows what is left in hand.
        Joueur.clicDroit(joueur, InteractionHand.MAIN_HAND, tapis.get(0), Direction.UP);
        System.out.println("  en main ensuite : " + nom(joueur.m_21205_()));

        PolisseuseBlockEntity machine = (PolisseuseBlockEntity) monde.m_7702_(polisseuse);
        boolean recu = false, enMarche = false;
        // Each tick, all belt parcels are gathered with their position c.le to two decimals. They
        // are printed only on every fourth tick, and only when some belt is carrying something.
        for (int tic = 1; tic <= 400; tic++) {
            Monde.tick(monde);
            StringBuilder ligne = new StringBuilder();
            for (int i = 0; i < tapis.size(); i++)
                for (Colis c : ((ConvoyeurBlockEntity) monde.m_7702_(tapis.get(i))).colis())
                    ligne.append(String.format(" tapis %d : %s à %.2f ;", i + 1, nom(c.objet), c.le));
            if (ligne.length() > 0 && tic % 4 == 0) System.out.println("tic " + tic + " :" + ligne);
            ItemStack entree = machine.entree().getStackInSlot(PolisseuseBlockEntity.CASE_ENTREE);
            // recu makes the input message print only once, on the first tick the input slot is
            // non-empty.
            if (!recu && !entree.m_41619_()) {
                recu = true;
                System.out.println("tic " + tic + " : l'entrée de la polisseuse reçoit " + nom(entree));
            }
            boolean marche = monde.m_8055_(polisseuse).m_61143_(PolisseuseBlock.EN_MARCHE);
            // enMarche is updated inside the print, so only changes of EN_MARCHE are reported.
            if (marche != enMarche) System.out.println("tic " + tic + " : EN_MARCHE = " + (enMarche = marche));
            if (marche && tic % 40 == 0)
                System.out.printf("tic %d : polissage %d/%d%n", tic, machine.jauges().m_6413_(0), machine.jauges().m_6413_(1));
            ItemStack sortie = machine.sortie().getStackInSlot(PolisseuseBlockEntity.CASE_SORTIE);
            if (!sortie.m_41619_()) {
                System.out.println("tic " + tic + " : la sortie de la polisseuse tient " + nom(sortie)
                        + ", l'entrée " + nom(entree));
                // Stops at the first tick the output slot is non-empty. Otherwise the loop ends at
                // tic 400 and the exception below is thrown.
                return;
            }
        }
        throw new IllegalStateException("Pas de marbre roulé après 400 tics");
    }

    // Un clic droit sur le dessus du sol en x, l'objet en main ; dit ce qui s'est posé au-dessus.
    private static BlockPos poser(ServerLevel monde, ServerPlayer joueur, Item objet, int x) {
        joueur.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(objet));
        // The returned position is the one directly above the clicked floor block.
        BlockPos sol = new BlockPos(x, 0, 0), pos = sol.m_7494_();
        System.out.println("Clic droit sur le sol en x = " + x + " avec " + nom(joueur.m_21205_()) + " : "
                + Joueur.clicDroit(joueur, InteractionHand.MAIN_HAND, sol, Direction.UP));
        System.out.println("  posé en x = " + x + " : " + monde.m_8055_(pos));
        return pos;
    }

    private static String nom(ItemStack pile) {
        // Empty stacks print as "rien"; others print as the count followed by the item's registry
        // key.
        return pile.m_41619_() ? "rien" : pile.m_41613_() + " " + BuiltInRegistries.f_257033_.m_7981_(pile.m_41720_());
    }

    private static <T> long compter(ResourceKey<? extends Registry<T>> cle, String mod) {
        Registry<T> registre = BuiltInRegistries.de(cle);
        // Counts the registry values whose key namespace equals the mod id.
        return registre.valeurs().stream().filter(v -> registre.m_7981_(v).m_135827_().equals(mod)).count();
    }
}
