/*
 * Checks that the quarry feature, configured from the mod's own worldgen JSON, puts marble only
 * into diggable stone. The test fills a 15×6×15 box with stone on the west half and obsidian on
 * the east half. It places the feature at the box's top centre with a fixed seed, then scans every
 * stored block for marble. Last, it checks that the same config is refused once its radius is set
 * to 30.
 */
package com.elraria;

import static org.junit.jupiter.api.Assertions.*;

import com.elraria.monde.CarriereConfig;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class CarriereTest {
    // La carrière du monde (configured_feature) pose une poche ondulée de marbre, dans la pierre creusable seulement
    @Test
    void laCarrierePoseDuMarbreDansLaPierre() {
        ServerLevel m = Jeu.monde();
        JsonElement json = hote.Ressources.un("data/moreblock_marble/worldgen/configured_feature/carriere.json").getAsJsonObject().get("config");
        CarriereConfig reglage = CarriereConfig.CODEC.parse(JsonOps.INSTANCE, json).result().orElseThrow();
        // Dessous : pierre (creusable) à l'ouest, obsidienne à l'est ; dessus : de l'air.
        BlockPos centre = new BlockPos(0, 20, 0);
        // Columns with x < 0 get stone and all others obsidian, so every marble block must have a
        // negative x and lie at or below y = 20.
        for (int x = -7; x <= 7; x++)
            for (int y = 15; y <= 20; y++)
                for (int z = -7; z <= 7; z++) m.m_46597_(new BlockPos(x, y, z), (x < 0 ? Blocks.f_50069_ : Blocks.f_50080_).m_49966_());
        // Seed 7 is fixed so the marble count and shape stay the same from run to run.
        assertTrue(Marbres.CARRIERE.get().placer(reglage, m, RandomSource.m_216335_(7), centre));
        int marbre = 0;
        for (BlockPos p : m.blocs.keySet()) {
            if (m.m_8055_(p) != reglage.marbre()) continue;
            marbre++;
            assertTrue(p.m_123341_() < 0 && p.m_123342_() <= 20, p.toString());
        }
        assertEquals(Marbres.BLOCS_PAR_NOM.get("blanc").get(), reglage.marbre().m_60734_());
        assertEquals(reglage.marbre(), m.m_8055_(centre.m_7918_(-1, 0, 0)));
        // A floor of 50 blocks catches a feature that reports success but places almost nothing.
        assertTrue(marbre > 50, "" + marbre);
        json.getAsJsonObject().addProperty("rayon", 30);
        // The same JSON with rayon set to 30 must fail to parse, so a radius of 30 falls outside
        // what the codec accepts.
        assertTrue(CarriereConfig.CODEC.parse(JsonOps.INSTANCE, json).result().isEmpty());
    }
}
