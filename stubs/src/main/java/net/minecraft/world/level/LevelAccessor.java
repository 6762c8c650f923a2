// Stand-in (stubs/) : net.minecraft.world.level.LevelAccessor, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockGetter {
    boolean m_7731_(BlockPos pos, BlockState etat, int drapeaux);
    boolean m_5776_();

    /**
     * Fixed bounds, unlike Minecraft's per-dimension build height.
     */
    default boolean m_151570_(BlockPos pos) { return pos.m_123342_() < -64 || pos.m_123342_() >= 320; }
}
