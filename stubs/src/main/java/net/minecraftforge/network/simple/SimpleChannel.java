// Stand-in (stubs/) : net.minecraftforge.network.simple.SimpleChannel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.PacketListener;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    // Joueur du serveur qui joue sur le client : l'expéditeur de sendToServer (posé par hote.ClientHote).
    @Nullable public static ServerPlayer joueurDuClient;
    // Paquet vanilla portant le message encodé (indice puis données).
    public record Paquet(ResourceLocation canal, NetworkDirection sens, FriendlyByteBuf donnees) implements Packet<PacketListener> {}
    private final ResourceLocation nom;
    private final Map<Object, MessageBuilder<?>> messages = new HashMap<>();
    /**
     * One Connection made for the channel is handed to every context, whoever sent the message;
     * Forge gives the context the connection the packet came in on.
     */
    private final Connection connexion = new Connection();
    public SimpleChannel(ResourceLocation nom) { this.nom = nom; }
    public <M> MessageBuilder<M> messageBuilder(Class<M> classe, int indice) { return new MessageBuilder<>(this, classe, indice); }
    @SuppressWarnings("unchecked")
    private <M> FriendlyByteBuf encoder(M msg) {
        MessageBuilder<M> m = (MessageBuilder<M>) messages.get(msg.getClass());
        if (m == null) throw new IllegalArgumentException("Message non inscrit sur " + nom + " : " + msg.getClass());
        FriendlyByteBuf b = new FriendlyByteBuf(Unpooled.buffer());
        b.m_130130_(m.indice);
        m.encodeur.accept(msg, b);
        return b;
    }
    @SuppressWarnings("unchecked")
    private void recevoir(FriendlyByteBuf b, NetworkDirection sens, @Nullable ServerPlayer expediteur) {
        MessageBuilder<Object> m = (MessageBuilder<Object>) messages.get(b.m_130242_());
        if (m == null) throw new IllegalStateException("Indice de message inconnu sur " + nom);
        Object msg = m.decodeur.apply(b);
        NetworkEvent.Context ctx = new NetworkEvent.Context(sens, expediteur, connexion);
        if (m.traitement != null) m.traitement.accept(msg, () -> ctx);
    }
    /**
     * Encoding, decoding and the handler all run before this returns, on the caller's thread,
     * instead of the message going out over a connection as in Forge.
     */
    public <M> void sendToServer(M msg) {
        if (joueurDuClient == null) throw new IllegalStateException("Aucun client connecté");
        recevoir(encoder(msg), NetworkDirection.PLAY_TO_SERVER, joueurDuClient);
    }
    // Un seul client : seul son joueur reçoit.
    public <M> void send(PacketDistributor.PacketTarget cible, M msg) {
        for (ServerPlayer j : cible.joueurs())
            if (j == joueurDuClient) recevoir(encoder(msg), NetworkDirection.PLAY_TO_CLIENT, null);
    }
    /**
     * The packet built here is a plain record rather than a vanilla custom-payload packet as in
     * Forge, and recevoir is only reached from sendToServer and send, not from it.
     */
    public <M> Packet<?> toVanillaPacket(M msg, NetworkDirection sens) { return new Paquet(nom, sens, encoder(msg)); }
    public static class MessageBuilder<MSG> {
        private final SimpleChannel canal;
        private final Class<MSG> classe;
        private final int indice;
        private BiConsumer<MSG, FriendlyByteBuf> encodeur;
        private Function<FriendlyByteBuf, MSG> decodeur;
        private BiConsumer<MSG, Supplier<NetworkEvent.Context>> traitement;
        MessageBuilder(SimpleChannel canal, Class<MSG> classe, int indice) {
            this.canal = canal;
            this.classe = classe;
            this.indice = indice;
        }
        public MessageBuilder<MSG> encoder(BiConsumer<MSG, FriendlyByteBuf> f) { encodeur = f; return this; }
        public MessageBuilder<MSG> decoder(Function<FriendlyByteBuf, MSG> f) { decodeur = f; return this; }
        public MessageBuilder<MSG> consumerMainThread(BiConsumer<MSG, Supplier<NetworkEvent.Context>> f) {
            traitement = (msg, ctx) -> ctx.get().enqueueWork(() -> f.accept(msg, ctx));
            return this;
        }
        public void add() {
            if (encodeur == null || decodeur == null || canal.messages.containsKey(indice)) throw new IllegalStateException("Message incomplet ou indice pris : " + indice);
            canal.messages.put(indice, this);
            canal.messages.put(classe, this);
        }
    }
}
