package com.elraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.elraria.Jeu;
import com.elraria.Marbres;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;
import org.junit.jupiter.api.Test;

class MarbreModelTest {
    // u minimal de la face tournée vers « face » du bloc en (x, y, z), en part de l'image (0 à 1)
    static float u(BakedModel modele, BlockState etat, Direction face, int x, int y, int z) {
        return u(modele, etat, face, modele.getModelData(Minecraft.m_91087_().f_91073_, new BlockPos(x, y, z), etat, ModelData.EMPTY));
    }

    static float u(BakedModel modele, BlockState etat, Direction face, ModelData d) {
        // A fixed random seed keeps the chosen quad the same from call to call.
        List<BakedQuad> q = modele.getQuads(etat, face, RandomSource.m_216335_(1), d, null);
        // Exactly one quad per face is required; with more, the smallest u would mix several
        // pieces.
        assertEquals(1, q.size());
        TextureAtlasSprite s = q.get(0).m_173410_();
        int[] v = q.get(0).m_111303_();
        float min = 1;
        // v.length / 4 is one vertex's stride in ints, and offset 4 in it is u. Each corner's u is
        // brought into the sprite's own range, so a corner at u0 + 0.25 × (u1 − u0) gives 0.25.
        for (int k = 0; k < 4; k++) min = Math.min(min, (Float.intBitsToFloat(v[k * v.length / 4 + 4]) - s.m_118409_()) / (s.m_118410_() - s.m_118409_()));
        return min;
    }

    // Le modèle moreblock_marble:marbre de chaque variété (blockstate, modèle et image de 256 px du mod)
    // prend le quart d'image de sa position
    @Test
    void leMorceauDeTextureSuitLaPosition() {
        var m = Jeu.monde();
        Client.demarrer(m, Jeu.joueur(m));
        for (String v : new String[]{"blanc", "noir_or"}) verifier(v);
    }

    static void verifier(String v) {
        BlockState etat = Marbres.BLOCS_PAR_NOM.get(v).get().m_49966_();
        BakedModel modele = Minecraft.m_91087_().m_91304_().deBloc(etat);
        assertInstanceOf(MarbreModel.class, modele);
        assertEquals(TextureAtlasSprite.de(new ResourceLocation("moreblock_marble", "block/" + v)), modele.m_6160_());
        float[] parX = new float[4];
        for (int x = 0; x < 4; x++) parX[x] = u(modele, etat, Direction.NORTH, x, 64, 0);
        float[] tries = parX.clone();
        java.util.Arrays.sort(tries);
        assertArrayEquals(new float[]{0, 0.25F, 0.5F, 0.75F}, tries, 1e-4F);
        // vue du nord, x+1 est à gauche de x : son morceau est celui d'avant, et la veine continue
        for (int x = 0; x < 3; x++) assertEquals(0.25F, (parX[x] - parX[x + 1] + 1) % 1, 1e-4F);
        // la veine se répète tous les 4 blocs, aussi en négatif, et ne bouge pas le long de la face
        assertEquals(parX[0], u(modele, etat, Direction.NORTH, 4, 64, 0), 1e-4F);
        // x = −1 must give the same piece as x = 3, so the piece index has to wrap upward for
        // negative positions (−1 → 3), not follow Java's negative remainder.
        assertEquals(parX[3], u(modele, etat, Direction.NORTH, -1, 64, 0), 1e-4F);
        // Moving along z or y must not shift the piece. Only x chooses it on a north face.
        assertEquals(parX[2], u(modele, etat, Direction.NORTH, 2, 64, 7), 1e-4F);
        assertEquals(parX[2], u(modele, etat, Direction.NORTH, 2, 61, 0), 1e-4F);
        // sans position (rendu sans données), le bloc prend le morceau de l'origine
        assertEquals(parX[0], u(modele, etat, Direction.NORTH, ModelData.EMPTY), 1e-4F);
    }

    // Une image de moins de 64 px ou de 192 px (3 morceaux, qui ne divisent pas 16) : chaque position garde ses morceaux
    @Test
    void lesMorceauxRestentJustesPourToutesLesTailles() {
        // Each of the six directions gets its own face over the full 0 to 16 UV, all naming the
        // texture "marbre".
        java.util.Map<Direction, net.minecraft.client.renderer.block.model.BlockElementFace> haut = new java.util.EnumMap<>(Direction.class), toutes = new java.util.EnumMap<>(Direction.class);
        var uv = new net.minecraft.client.renderer.block.model.BlockFaceUV(new float[]{0, 0, 16, 16}, 0);
        for (Direction d : Direction.values()) toutes.put(d, new net.minecraft.client.renderer.block.model.BlockElementFace(null, -1, "marbre", uv));
        haut.put(Direction.UP, toutes.get(Direction.UP));
        // une image de 32 px et une seule face nommée : les autres gardent l'image principale
        MarbreModel petit = modele(32, haut);
        // A 32 px image, below the 64 px of four pieces, must still give exactly the one declared
        // face and not fail.
        assertEquals(1, petit.getQuads(null, null, null, donnees(5), null).size());
        MarbreModel grand = modele(192, toutes);
        // 192 px gives three pieces, and 16 mod 3 = 1, so x = 16 must match x = 1 and differ from
        // x = 0.
        float x0 = nord(grand, 0), x16 = nord(grand, 16);
        assertEquals(nord(grand, 1), x16, 1e-4F);
        assertNotEquals(x0, x16, 1e-4F);
    }

    static MarbreModel modele(int pixels, java.util.Map<Direction, net.minecraft.client.renderer.block.model.BlockElementFace> faces) {
        // The sprite sits at the atlas origin of a 1024 × 1024 atlas, at the size under test.
        TextureAtlasSprite image = new TextureAtlasSprite(new net.minecraft.client.renderer.texture.SpriteContents(new ResourceLocation("essai", "p" + pixels), pixels, pixels), 0, 0, 1024, 1024);
        var boite = new net.minecraft.client.renderer.block.model.BlockElement(new org.joml.Vector3f(0, 0, 0), new org.joml.Vector3f(16, 16, 16), faces, null, true);
        return new MarbreModel(image, t -> image, net.minecraft.client.renderer.block.model.ItemTransforms.AUCUNE, List.of(boite),
                net.minecraft.client.resources.model.BlockModelRotation.X0_Y0, null);
    }

    static ModelData donnees(int x) {
        return ModelData.EMPTY.derive().with(MarbreModel.POSITION, new BlockPos(x, 0, 0)).build();
    }

    // u de la face libre tournée au nord, parmi celles de toutes les directions
    static float nord(MarbreModel modele, int x) {
        BakedQuad q = modele.getQuads(null, null, null, donnees(x), null).stream().filter(f -> f.m_111306_() == Direction.NORTH).findFirst().orElseThrow();
        int[] v = q.m_111303_();
        // This is the raw atlas u of the first vertex, not brought into the sprite's range. It is
        // only compared between positions of the same model.
        return Float.intBitsToFloat(v[4]);
    }
}
