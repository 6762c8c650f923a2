// Stand-in (stubs/) : net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import net.minecraft.world.level.block.entity.*;

// Les rendus, faits à la première demande depuis les fournisseurs de hote.ClientHote.rendusBE.
public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> rendus = new HashMap<>();
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityRenderer<T> rendu(T entite) {
        BlockEntityRendererProvider<?> f = hote.ClientHote.rendusBE.get(entite.m_58903_());
        return f == null ? null : (BlockEntityRenderer<T>) rendus.computeIfAbsent(entite.m_58903_(), k -> f.creer(new BlockEntityRendererProvider.Context()));
    }
}
