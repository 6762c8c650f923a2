// Stand-in (stubs/) : net.minecraftforge.client.event.ModelEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.IModBusEvent;

public abstract class ModelEvent extends Event implements IModBusEvent {
    public static class RegisterAdditional extends ModelEvent {
        public void register(ResourceLocation nom) { hote.ClientHote.modeles.add(nom); }
    }
    public static class RegisterGeometryLoaders extends ModelEvent {
        /**
         * A repeated name replaces the earlier loader here, where Forge throws.
         */
        public void register(String nom, IGeometryLoader<?> chargeur) {
            hote.ClientHote.chargeurs.put(new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), nom), chargeur);
        }
    }
}
