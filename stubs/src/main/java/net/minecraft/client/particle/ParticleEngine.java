// Stand-in (stubs/) : net.minecraft.client.particle.ParticleEngine, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

import hote.ClientHote;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;

// Les particules vivantes ; les fournisseurs sont ceux inscrits dans hote.ClientHote.fournisseurs.
public class ParticleEngine {
    public final List<Particle> vivantes = new ArrayList<>();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void creer(ParticleOptions type, ClientLevel niveau, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider f = ClientHote.fournisseurs.get(type);
        Particle p = f == null ? null : f.m_6966_(type, niveau, x, y, z, dx, dy, dz);
        // Added at once, where Minecraft queues new particles until its next tick and caps how
        // many each group holds.
        if (p != null) vivantes.add(p);
    }
    public void tick() {
        for (Particle p : List.copyOf(vivantes)) p.m_5989_();
        vivantes.removeIf(p -> !p.m_107276_());
    }
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> creer(SpriteSet images);
    }
}
