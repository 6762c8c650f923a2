// Stand-in (stubs/) : net.minecraftforge.client.event.EntityRenderersEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import java.util.Set;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    public static class AddLayers extends EntityRenderersEvent {
        public Set<String> getSkins() { return hote.ClientHote.peaux.keySet(); }
        @SuppressWarnings("unchecked")
        public <R extends LivingEntityRenderer<?, ?>> R getSkin(String carrure) { return (R) hote.ClientHote.peaux.get(carrure); }
    }
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> f) {
            hote.ClientHote.rendusBE.put(type, f);
        }
    }
}
