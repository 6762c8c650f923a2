/*
 * Test fixture. It loads the mod once, then gives each instance a new server world with a 9 by 9
 * stone floor at y 0 and a player standing at (0, 1, -4). On first use it also registers CAISSE as
 * an item-handler block, backed by one ItemStackHandler per position from the static caisses map.
 * The helpers place blocks, place belts with a given yaw, set the held stack, fetch belt entities
 * and run server ticks.
 */
package com.pelvomex;

import com.pelvomex.convoyeur.Convoyeur;
import com.pelvomex.convoyeur.ConvoyeurBlockEntity;
import com.pridedor.port1201.Capabilities;
import com.pridedor.port1201.RegisterCapabilitiesEvent;
import hote.Chargeur;
import hote.Joueur;
import hote.Monde;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.items.ItemStackHandler;

// Aide des essais : le mod chargé une fois, puis par essai un monde neuf au sol de pierre et un joueur.
final class Jeu {
    // Blocs d'essai : une caisse (inventaire d'un emplacement) et une source de redstone.
    static final Block CAISSE = new Block(Properties.m_284310_());
    /**
     * Returns 15 from m_6378_ for any state, position and side.
     */
    static final Block PILE = new Block(Properties.m_284310_()) {
        @Override
        public int m_6378_(BlockState s, BlockGetter l, BlockPos p, Direction d) { return 15; }
    };
    /**
     * Static and keyed by position: handlers are created on demand by caisse and dropped by each
     * new Jeu.
     */
    static final Map<BlockPos, ItemStackHandler> caisses = new HashMap<>();
    /**
     * Static, so loading the mod and registering the capability happen once per JVM even though
     * every test makes a new Jeu.
     */
    private static boolean charge;
    final ServerLevel monde;
    final ServerPlayer joueur;

    Jeu() {
        if (!charge) {
            charge = true;
            Chargeur.charger(Atelier.class);
            new RegisterCapabilitiesEvent().registerBlock(Capabilities.ItemHandler.BLOCK, (l, p, s, be, c) -> caisse(p), CAISSE);
        }
        // Cleared because the map outlives the previous world; an old crate would otherwise still
        // hold its items.
        caisses.clear();
        monde = Monde.creer();
        for (int x = -4; x <= 4; x++)
            for (int z = -4; z <= 4; z++) poser(new BlockPos(x, 0, z), Blocks.f_50069_);
        joueur = Joueur.creer(monde, new BlockPos(0, 1, -4));
    }

    static ItemStackHandler caisse(BlockPos p) { return caisses.computeIfAbsent(p, k -> new ItemStackHandler(1)); }

    void poser(BlockPos p, Block b) { monde.m_46597_(p, b.m_49966_()); }

    // Le joueur, tourné vers yaw (0 sud, 90 ouest, 180 nord, 270 est), pose un tapis sur le dessus de sous.
    BlockPos tapis(BlockPos sous, float yaw) {
        // The belt takes the player's facing, so the yaw set here decides its direction.
        joueur.m_146922_(yaw);
        tenir(new ItemStack(Convoyeur.TAPIS_ROULANT_OBJET.get()));
        Joueur.clicDroit(joueur, InteractionHand.MAIN_HAND, sous, Direction.UP);
        // Clicking the UP face places the belt on top, so its position is sous one block up.
        return sous.m_7494_();
    }

    void tenir(ItemStack s) { joueur.m_21008_(InteractionHand.MAIN_HAND, s); }

    ConvoyeurBlockEntity be(BlockPos p) { return (ConvoyeurBlockEntity) monde.m_7702_(p); }

    /**
     * Each tick is one Monde.tick of the world, in order.
     */
    void ticks(int n) { for (int i = 0; i < n; i++) Monde.tick(monde); }
}
