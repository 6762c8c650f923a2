package com.elraria;

import hote.Chargeur;
import hote.Joueur;
import hote.Monde;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

// Le jeu des tests : le mod chargé une fois par l'hôte, puis un monde neuf avec un joueur sur un sol de pierre.
public final class Jeu {
    public static final BlockPos ICI = new BlockPos(0, 64, 0);

    private Jeu() {}

    public static ServerLevel monde() {
        // Tests may call this in parallel. The lock loads the mod once; later calls find its bus
        // already registered.
        synchronized (Jeu.class) {
            if (Chargeur.bus(Marbres.MODID) == null) Chargeur.charger(Marbres.class);
        }
        // Each call returns a fresh world; only the mod load is shared.
        ServerLevel m = Monde.creer();
        // A 17×17 stone floor at y 63, centred under ICI.
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 8; z++) m.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
        return m;
    }

    // Le joueur debout en ICI, regard au sud.
    public static ServerPlayer joueur(ServerLevel m) {
        return Joueur.creer(m, ICI);
    }

    public static void ticks(ServerLevel m, int n) {
        for (int i = 0; i < n; i++) Monde.tick(m);
    }

    public static ItemStack tenir(ServerPlayer j, ItemStack s) {
        j.m_21008_(InteractionHand.MAIN_HAND, s);
        return s;
    }

    public static ItemStack tenir(ServerPlayer j, ItemLike quoi) {
        return tenir(j, new ItemStack(quoi));
    }

    // Clic droit de la main principale sur le dessus du bloc.
    public static InteractionResult clic(ServerPlayer j, BlockPos ou) {
        return Joueur.clicDroit(j, InteractionHand.MAIN_HAND, ou, Direction.UP);
    }

    // Pose ce que le joueur tient sur le dessus du bloc « sur ».
    public static BlockPos poser(ServerPlayer j, ItemLike quoi, BlockPos sur) {
        tenir(j, quoi);
        clic(j, sur);
        // Computed, not checked: if placement fails, the returned position is still the one above.
        return sur.m_7494_();
    }

    public static List<ItemStack> parTerre(ServerLevel m) {
        // The stacks held by item entities in the world, in entity order.
        return m.entites.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }
}
