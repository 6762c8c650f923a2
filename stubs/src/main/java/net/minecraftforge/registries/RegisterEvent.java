// Stand-in (stubs/) : net.minecraftforge.registries.RegisterEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Unlike Forge's event, which also carries the registry itself, this stub holds only the key and
 * writes through a BuiltInRegistries lookup.
 */
public class RegisterEvent extends Event implements IModBusEvent {
    private final ResourceKey<? extends Registry<?>> cle;
    public RegisterEvent(ResourceKey<? extends Registry<?>> cle) { this.cle = cle; }
    public ResourceKey<? extends Registry<?>> getRegistryKey() { return cle; }
    public <T> void register(ResourceKey<? extends Registry<T>> cle, ResourceLocation id, Supplier<T> valeur) {
        if (cle.m_135782_().equals(this.cle.m_135782_())) BuiltInRegistries.de(cle).enregistrer(id, valeur.get());
    }
}
