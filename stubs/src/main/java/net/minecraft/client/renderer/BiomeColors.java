// Stand-in (stubs/) : net.minecraft.client.renderer.BiomeColors, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

// Le stand-in n'a pas de biomes : l'eau a la couleur de l'eau des plaines.
public class BiomeColors {
    public static int m_108811_(BlockAndTintGetter niveau, BlockPos pos) { return 0x3F76E4; }
}
