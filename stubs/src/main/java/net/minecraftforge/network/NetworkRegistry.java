// Stand-in (stubs/) : net.minecraftforge.network.NetworkRegistry, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    // Client et serveur sont le même programme : la version doit plaire aux deux côtés.
    public static SimpleChannel newSimpleChannel(ResourceLocation nom, Supplier<String> version, Predicate<String> client, Predicate<String> serveur) {
        String v = version.get();
        // Forge tests versions at connection, not on creation.
        if (!client.test(v) || !serveur.test(v)) throw new IllegalStateException("Version refusée pour le canal " + nom + " : " + v);
        return new SimpleChannel(nom);
    }
}
