// Stand-in (stubs/) : net.minecraft.world.level.BlockAndTintGetter, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.lighting.LevelLightEngine;

public interface BlockAndTintGetter extends BlockGetter {
    LevelLightEngine m_5518_();

    default int m_45517_(LightLayer couche, BlockPos pos) { return m_5518_().luminosite(couche, pos); }
}
