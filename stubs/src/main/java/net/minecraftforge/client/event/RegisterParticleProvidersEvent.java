// Stand-in (stubs/) : net.minecraftforge.client.event.RegisterParticleProvidersEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
    // Les images du type : une image vide nommée d'après le type.
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> f) {
        hote.ClientHote.fournisseurs.put(type, f.creer(h -> TextureAtlasSprite.de(BuiltInRegistries.de(ForgeRegistries.Keys.PARTICLE_TYPES).m_7981_(type))));
    }
}
