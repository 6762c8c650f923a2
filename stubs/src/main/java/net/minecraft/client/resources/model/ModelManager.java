// Stand-in (stubs/) : net.minecraft.client.resources.model.ModelManager, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;
import org.joml.Vector3f;

// Modèles du stand-in : un cube plein d'une image vide par nom ; les modèles en plus sont ceux de hote.ClientHote.modeles.
public class ModelManager {
    private static final Map<ResourceLocation, BakedModel> CUBES = new HashMap<>();
    private static final BakedModel MANQUANT = cube(new ResourceLocation("missingno"), true);
    public BakedModel getModel(ResourceLocation nom) { return hote.ClientHote.modeles.contains(nom) ? cube(nom, true) : MANQUANT; }
    public BakedModel m_119409_() { return MANQUANT; }
    public static BakedModel cube(ResourceLocation nom, boolean relief) {
        return CUBES.computeIfAbsent(nom, k -> new Cube(TextureAtlasSprite.de(k), relief));
    }
    private record Cube(TextureAtlasSprite image, boolean m_7539_, List<BakedQuad> quads) implements BakedModel {
        Cube(TextureAtlasSprite image, boolean relief) {
            this(image, relief, new ArrayList<>());
            for (Direction d : Direction.values())
                quads.add(new FaceBakery().m_111600_(new Vector3f(), new Vector3f(16, 16, 16), new BlockElementFace(d, -1, "", new BlockFaceUV(new float[]{0, 0, 16, 16}, 0)),
                        image, d, BlockModelRotation.X0_Y0, null, true, image.m_245424_().nom));
        }
        public boolean m_7541_() { return true; }
        public boolean m_7547_() { return m_7539_; }
        public boolean m_7521_() { return false; }
        public TextureAtlasSprite m_6160_() { return image; }
        public ItemTransforms m_7442_() { return ItemTransforms.AUCUNE; }
        public ItemOverrides m_7343_() { return ItemOverrides.f_111734_; }
        public List<BakedQuad> getQuads(BlockState etat, Direction face, RandomSource hasard, ModelData donnees, RenderType type) {
            return quads.stream().filter(q -> q.m_111306_() == face).toList();
        }
    }
}
