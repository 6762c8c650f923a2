// Stand-in (stubs/) : net.minecraftforge.network.PacketDistributor, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    /**
     * Only PLAYER exists; Forge also offers ALL, SERVER, DIMENSION, NEAR and tracking targets.
     */
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(List::of);
    private final Function<T, List<ServerPlayer>> joueurs;
    private PacketDistributor(Function<T, List<ServerPlayer>> joueurs) { this.joueurs = joueurs; }
    public PacketTarget with(Supplier<T> cible) { return new PacketTarget(joueurs.apply(cible.get())); }
    public static class PacketTarget {
        private final List<ServerPlayer> joueurs;
        PacketTarget(List<ServerPlayer> joueurs) { this.joueurs = joueurs; }
        public List<ServerPlayer> joueurs() { return joueurs; }
    }
}
