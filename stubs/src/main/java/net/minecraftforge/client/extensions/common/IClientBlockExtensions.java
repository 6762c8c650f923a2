// Stand-in (stubs/) : net.minecraftforge.client.extensions.common.IClientBlockExtensions, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public interface IClientBlockExtensions {
    IClientBlockExtensions DEFAULT = new IClientBlockExtensions() {};
    // Le champ renderProperties du bloc, ou DEFAULT.
    static IClientBlockExtensions of(BlockState etat) {
        return hote.ClientHote.extensionsClient(Block.class, etat.m_60734_()) instanceof IClientBlockExtensions e ? e : DEFAULT;
    }
    default boolean addHitEffects(BlockState etat, Level niveau, HitResult cible, ParticleEngine moteur) { return false; }
    default boolean addDestroyEffects(BlockState etat, Level niveau, BlockPos pos, ParticleEngine moteur) { return false; }
}
