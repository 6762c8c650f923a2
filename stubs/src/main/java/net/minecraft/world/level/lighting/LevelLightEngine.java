// Stand-in (stubs/) : net.minecraft.world.level.lighting.LevelLightEngine, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.lighting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LightLayer;

// Ciel toujours à 15, lumière de bloc à 0 ; les revérifications sont notées.
public class LevelLightEngine {
    public final List<BlockPos> verifies = new ArrayList<>();

    public void m_7174_(BlockPos p) { verifies.add(p.m_7949_()); }

    public int luminosite(LightLayer couche, BlockPos p) {
        return couche == LightLayer.SKY ? 15 : 0;
    }
}
