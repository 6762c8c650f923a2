package com.pridedor.port1201;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Transport des charges {@code CustomPacketPayload} et de leurs gestionnaires
 * sur le {@code SimpleChannel} de Forge.
 */
public final class Reseau {

    /** Entrée de la table de routage : codec + un ou deux gestionnaires. */
    private record Inscription<T extends CustomPacketPayload>(
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
            IPayloadHandler<T> versServeur,
            IPayloadHandler<T> versClient) {}

    /** L'enveloppe qui transporte toute charge sur le canal Forge. */
    record Enveloppe(CustomPacketPayload charge) {}

    /**
     * Routing table keyed by payload type id; concurrent map because registration and network
     * threads may read and write it at the same time.
     */
    private static final Map<ResourceLocation, Inscription<?>> TABLE = new ConcurrentHashMap<>();
    private static SimpleChannel canal;

    private Reseau() {}

    // ---------------------------------------------------- phase 1 : inscription

    static void ouvrir(String modid) {
        // A second call is a no-op, so the modid of the first call fixes the channel name.
        if (canal != null) {
            return; // canal déjà ouvert
        }
        // Protocol version "1" with both acceptors returning true, so any remote version is
        // accepted in either direction.
        canal = NetworkRegistry.newSimpleChannel(
                new ResourceLocation(modid, "port"),
                () -> "1", v -> true, v -> true);
        // All payloads share discriminator 0; the real type is told apart by the id written ahead
        // of each payload.
        canal.messageBuilder(Enveloppe.class, 0)
                .encoder(Reseau::encoder)
                .decoder(Reseau::decoder)
                .consumerMainThread(Reseau::traiter)
                .add();
    }

    /** Mémorise le routage d'un type de charge ; une nouvelle inscription remplace l'ancienne. */
    static <T extends CustomPacketPayload> void inscrire(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
            IPayloadHandler<T> versServeur, IPayloadHandler<T> versClient) {
        // A type registered twice keeps only the latest codec and handlers.
        TABLE.put(type.id(), new Inscription<>(codec, versServeur, versClient));
    }

    // ------------------------------------------------------ phase 2 : réseau

    @SuppressWarnings("unchecked")
    private static void encoder(Enveloppe e, FriendlyByteBuf buf) {
        ResourceLocation id = e.charge().type().id();
        // Unchecked cast: the entry was stored under this payload's own type id, so its codec
        // accepts this payload.
        Inscription<CustomPacketPayload> i = (Inscription<CustomPacketPayload>) TABLE.get(id);
        // Sending a type never passed to inscrire fails here, at encode time, not at send time.
        if (i == null) {
            throw new IllegalStateException("Charge non inscrite : " + id);
        }
        // L'id précède la charge dans le même tampon.
        buf.m_130085_(id);
        i.codec().encode(RegistryFriendlyByteBuf.of(buf), e.charge());
    }

    private static Enveloppe decoder(FriendlyByteBuf buf) {
        // Reads the id written first by encoder; both sides must have registered the same ids or
        // decoding throws.
        ResourceLocation id = buf.m_130281_();
        Inscription<?> i = TABLE.get(id);
        if (i == null) {
            throw new IllegalStateException("Charge inconnue : " + id);
        }
        return new Enveloppe(i.codec().decode(RegistryFriendlyByteBuf.of(buf)));
    }

    @SuppressWarnings("unchecked")
    private static void traiter(Enveloppe e, Supplier<NetworkEvent.Context> fournisseur) {
        NetworkEvent.Context ctx = fournisseur.get();
        // The decoder already rejected unknown ids, so the entry is present here unless the table
        // changed in between.
        Inscription<CustomPacketPayload> i =
                (Inscription<CustomPacketPayload>) TABLE.get(e.charge().type().id());
        // Sens : côté de réception du paquet. Sans gestionnaire pour ce côté,
        // la charge est ignorée.
        boolean versServeur = ctx.getDirection().getReceptionSide().isServer();
        IPayloadHandler<CustomPacketPayload> h =
                versServeur ? i.versServeur() : i.versClient();
        // Example: a type registered with only a client handler, if received on the server, is
        // dropped without error.
        if (h == null) {
            return;
        }
        h.handle(e.charge(), new IPayloadContext() {
            @Override
            public Player player() {
                // On the server the sender is the player who sent the packet.
                if (versServeur) {
                    return ctx.getSender();
                }
                // Côté client seulement : le joueur local. Le code client est
                // isolé dans une classe propre (ReseauClient) pour ne
                // jamais charger net.minecraft.client sur un serveur dédié.
                return FMLEnvironment.dist.isClient() ? ReseauClient.joueur() : null;
            }

            @Override
            public void reply(CustomPacketPayload payload) {
                // A reply goes back the way the packet came: to the sending player from the
                // server, to the server from the client.
                if (versServeur) {
                    envoyer(PacketDistributor.PLAYER.with(ctx::getSender), payload);
                } else {
                    versServeur(payload);
                }
            }

            @Override
            public void disconnect(Component reason) {
                ctx.getNetworkManager().m_129507_(reason);
            }
        });
    }

    // ----------------------------------------------------------- émission

    public static void envoyer(PacketDistributor.PacketTarget cible, CustomPacketPayload charge) {
        // Requires ouvrir to have run first; canal is null before that.
        canal.send(cible, new Enveloppe(charge));
    }

    public static void versServeur(CustomPacketPayload charge) {
        canal.sendToServer(new Enveloppe(charge));
    }

    public static void versJoueur(ServerPlayer joueur, CustomPacketPayload charge) {
        canal.send(PacketDistributor.PLAYER.with(() -> joueur), new Enveloppe(charge));
    }

    /** Charge sous forme de paquet vanilla. */
    public static Packet<?> paquet(CustomPacketPayload charge, NetworkDirection sens) {
        // Wraps the payload in the same envelope so the vanilla packet goes through this channel's
        // encoder.
        return canal.toVanillaPacket(new Enveloppe(charge), sens);
    }
}
