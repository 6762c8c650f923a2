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
        List<BakedQuad> q = modele.getQuads(etat, face, RandomSource.m_216335_(1), d, null);
        assertEquals(1, q.size());
        TextureAtlasSprite s = q.get(0).m_173410_();
        int[] v = q.get(0).m_111303_();
        float min = 1;
        for (int k = 0; k < 4; k++) min = Math.min(min, (Float.intBitsToFloat(v[k * v.length / 4 + 4]) - s.m_118409_()) / (s.m_118410_() - s.m_118409_()));
        return min;
    }

    // E13 : le modèle moreblock_marble:marbre de chaque variété (blockstate, modèle et image de 256 px du mod)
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
        assertEquals(parX[3], u(modele, etat, Direction.NORTH, -1, 64, 0), 1e-4F);
        assertEquals(parX[2], u(modele, etat, Direction.NORTH, 2, 64, 7), 1e-4F);
        assertEquals(parX[2], u(modele, etat, Direction.NORTH, 2, 61, 0), 1e-4F);
        // sans position (rendu sans données), le bloc prend le morceau de l'origine
        assertEquals(parX[0], u(modele, etat, Direction.NORTH, ModelData.EMPTY), 1e-4F);
    }
}
