// Stand-in (stubs/) : net.minecraft.client.resources.model.BakedModel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.model;

import java.util.List;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public interface BakedModel {
    boolean m_7541_();
    boolean m_7539_();
    boolean m_7547_();
    boolean m_7521_();
    TextureAtlasSprite m_6160_();
    ItemTransforms m_7442_();
    ItemOverrides m_7343_();
    /**
     * Only the Forge five-argument form exists here, and it is abstract; the game's three-argument
     * getQuads is absent.
     */
    List<BakedQuad> getQuads(BlockState etat, Direction face, RandomSource hasard, ModelData donnees, RenderType type);
    default ModelData getModelData(BlockAndTintGetter niveau, BlockPos pos, BlockState etat, ModelData donnees) { return donnees; }
}
