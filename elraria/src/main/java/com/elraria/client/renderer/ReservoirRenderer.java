/*
 * Draws three moving parts of the reservoir each frame from its block entity: a lever that dips
 * and rises after each stroke, a gauge needle that eases toward the tank pressure, and a
 * biome-tinted water column whose height follows the fill level. The render method sets up one
 * shared pose, then hands the needle to aiguille and the water to colonne, which builds its faces
 * through quad and sommet. The needle's current position is kept in the block entity's aiguille
 * field, so the smoothing carries over from one frame to the next.
 */
package com.elraria.client.renderer;

import com.elraria.block.ReservoirBlock;
import com.elraria.block.entity.ReservoirBlockEntity;
import com.elraria.eau.Cotes;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.pridedor.port1201.DeltaTracker;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.inventory.InventoryMenu;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Le réservoir animé : le levier qui s'abat à chaque coup et remonte tout
 * seul, l'aiguille du manomètre qui suit la pression de la cuve, et la
 * colonne d'eau qui monte au rythme du remplissage.
 */
public class ReservoirRenderer implements BlockEntityRenderer<ReservoirBlockEntity> {

    /**
     * Length of the lever animation in ticks after the last stroke; once this many ticks have
     * passed, the lever is back at rest.
     */
    private static final float COUP = 8f;
    /** Angle de l'aiguille au zéro, et sa course totale, en degrés. */
    private static final float ZERO = 135f;
    private static final float ECHELLE = 270f;

    public ReservoirRenderer(BlockEntityRendererProvider.Context contexte) {}

    @Override
    public void m_6922_(ReservoirBlockEntity cuve, float partiel,
                        PoseStack pose, MultiBufferSource tampons, int lumiere, int recouvrement) {
        // Game time and biome colour both read the level, so nothing is drawn until the block
        // entity has one.
        if (cuve.m_58904_() == null) {
            return;
        }
        VertexConsumer sommets = tampons.m_6299_(Sheets.m_110790_());
        pose.m_85836_();
        Pieces.orienter(pose, cuve.m_58900_().m_61143_(ReservoirBlock.FACING));

        // Le levier s'abaisse puis remonte en un demi-sinus, sur COUP ticks
        // après le dernier coup.
        float t = (cuve.m_58904_().m_46467_() + partiel - cuve.dernierCoup()) / COUP;
        // Half a sine period gives 0 at the stroke, 1 halfway and 0 again at the end. For example,
        // 4 ticks after a stroke t = 0.5, course = 1 and the lever sits 0.1125 blocks down.
        // Outside [0, 1] the lever stays at 0.
        float course = t >= 0 && t <= 1 ? Mth.m_14031_(t * 3.1415927f) : 0;
        // The lever has its own push and pop so that its downward shift does not move the needle
        // and water drawn afterwards.
        pose.m_85836_();
        pose.m_252880_(0, -0.1125f * course, 0f);
        Pieces.dessiner(Pieces.POIGNEE, pose, sommets, lumiere, recouvrement);
        pose.m_85849_();

        // L'aiguille rattrape en douceur la pression du moment.
        float cible = cuve.pression() * (ECHELLE / 45_000f);
        // Each frame closes a share of the remaining gap equal to 0.36 times the real-time ticks
        // elapsed, capped at 1. At one tick per frame the needle covers 36 % of the gap, and from
        // about 2.8 ticks it snaps to the target. Scaling by elapsed time keeps the easing the
        // same at any frame rate.
        cuve.aiguille += (cible - cuve.aiguille)
                * Math.min(1f, 0.12f * DeltaTracker.of(Minecraft.m_91087_()).getRealtimeDeltaTicks() * 3f);
        aiguille(pose, sommets, Pieces.AIGUILLE, Cotes.MANOMETRE, Cotes.MANOMETRE_AXE,
                cuve.aiguille, lumiere, recouvrement);

        // L'eau monte selon le remplissage, teintée à la couleur d'eau du biome.
        float part = cuve.eau() / (float) ReservoirBlockEntity.CAPACITE;
        // An empty tank draws no water at all. At half capacity the column is 0.3937 × 0.5 ≈ 0.197
        // blocks high.
        if (part > 0f) {
            int teinte = BiomeColors.m_108811_(cuve.m_58904_(), cuve.m_58899_());
            colonne(pose, tampons.m_6299_(Sheets.m_110792_()), Cotes.NIVEAU_BAS,
                    0.3937f * part, 0.0375f, teinte, lumiere, recouvrement);
        }
        // Pops the pose pushed at the start, so the caller's stack is left as it was.
        pose.m_85849_();
    }

    /**
     * Une aiguille de manomètre tournée à l'angle voulu, autour de son centre
     * et de son axe.
     */
    static void aiguille(PoseStack pose, VertexConsumer sommets, ResourceLocation piece,
                         float[] centre, float[] axe, float part, int lumiere, int recouvrement) {
        // Translating to the centre, rotating, then translating back makes the piece turn about
        // centre instead of the pose origin. The angle is ZERO − ECHELLE × part in degrees,
        // converted to radians: part 0 gives 135°, part 0.5 gives 0° and part 1 gives −135°.
        pose.m_85836_();
        pose.m_252880_(centre[0], centre[1], centre[2]);
        pose.m_252781_(new Quaternionf().rotateAxis((ZERO - ECHELLE * part) * 0.017453292f, axe[0], axe[1], axe[2]));
        pose.m_252880_(-centre[0], -centre[1], -centre[2]);
        Pieces.dessiner(piece, pose, sommets, lumiere, recouvrement);
        pose.m_85849_();
    }

    /**
     * La colonne d'eau : quatre côtés et un dessus remplis de la texture d'eau
     * stationnaire, teintés de la couleur d'eau du biome.
     */
    private static void colonne(PoseStack pose, VertexConsumer sommets, float[] bas,
                                float hauteur, float rayon, int teinte, int lumiere, int recouvrement) {
        TextureAtlasSprite eau = Minecraft.m_91087_()
                .m_91258_(InventoryMenu.f_39692_)
                .apply(new ResourceLocation("block/water_still"));
        float rouge = (teinte >> 16 & 0xFF) / 255f;
        float vert = (teinte >> 8 & 0xFF) / 255f;
        float bleu = (teinte & 0xFF) / 255f;
        // The column is a square of side 2 × rayon centred on bas in X and Z, rising from bas[1]
        // by hauteur.
        float x0 = bas[0] - rayon;
        float x1 = bas[0] + rayon;
        float z0 = bas[2] - rayon;
        float z1 = bas[2] + rayon;
        float y0 = bas[1];
        float y1 = bas[1] + hauteur;
        float u0 = eau.m_118409_();
        // Only the first 4 of the sprite's 16 pixels across are used, which matches the narrow
        // column.
        float u1 = eau.m_118367_(4);
        // La hauteur de texture suit celle de l'eau, plafonnée à la texture entière.
        float v0 = eau.m_118411_();
        // A column 0.25 blocks high samples 8 pixels of texture; from 0.5 blocks up it uses all
        // 16.
        float v1 = eau.m_118393_(Math.min(1f, hauteur * 2f) * 16f);
        Matrix4f m = pose.m_85850_().m_252922_();
        PoseStack.Pose p = pose.m_85850_();
        // Draws the sides facing −Z, +Z, −X and +X, then the top; the bottom is never drawn. Each
        // side passes v1 for its lower vertices and v0 for its upper ones, so the sprite's top row
        // lies at the water surface.
        quad(sommets, m, p, x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0, u0, v1, u1, v0, rouge, vert, bleu, lumiere, recouvrement, 0f, 0f, -1f);
        quad(sommets, m, p, x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1, u0, v1, u1, v0, rouge, vert, bleu, lumiere, recouvrement, 0f, 0f, 1f);
        quad(sommets, m, p, x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0, u0, v1, u1, v0, rouge, vert, bleu, lumiere, recouvrement, -1f, 0f, 0f);
        quad(sommets, m, p, x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1, u0, v1, u1, v0, rouge, vert, bleu, lumiere, recouvrement, 1f, 0f, 0f);
        // The top uses a fixed 4 × 4 pixel patch of the sprite, whatever the height.
        quad(sommets, m, p, x0, y1, z1, x1, y1, z1, x1, y1, z0, x0, y1, z0,
                u0, eau.m_118393_(4), u1, v0, rouge, vert, bleu, lumiere, recouvrement, 0f, 1f, 0f);
    }

    /**
     * Emits corners a, b, c and d in that order with UVs (u0,v0), (u1,v0), (u1,v1) and (u0,v1),
     * all sharing one colour, light and normal.
     */
    private static void quad(VertexConsumer s, Matrix4f m, PoseStack.Pose p,
                             float ax, float ay, float az, float bx, float by, float bz,
                             float cx, float cy, float cz, float dx, float dy, float dz,
                             float u0, float v0, float u1, float v1,
                             float r, float g, float b, int lumiere, int recouvrement,
                             float nx, float ny, float nz) {
        sommet(s, m, p, ax, ay, az, u0, v0, r, g, b, lumiere, nx, ny, nz);
        sommet(s, m, p, bx, by, bz, u1, v0, r, g, b, lumiere, nx, ny, nz);
        sommet(s, m, p, cx, cy, cz, u1, v1, r, g, b, lumiere, nx, ny, nz);
        sommet(s, m, p, dx, dy, dz, u0, v1, r, g, b, lumiere, nx, ny, nz);
    }

    private static void sommet(VertexConsumer s, Matrix4f m, PoseStack.Pose p,
                               float x, float y, float z, float u, float v,
                               float r, float g, float b, int lumiere,
                               float nx, float ny, float nz) {
        // Each vertex is placed through the pose matrix at 0.85 opacity with no overlay, and its
        // normal goes through the pose's normal matrix.
        s.m_252986_(m, x, y, z).m_85950_(r, g, b, 0.85f)
                .m_7421_(u, v).m_86008_(OverlayTexture.f_118083_).m_85969_(lumiere)
                .m_252939_(p.m_252943_(), nx, ny, nz).m_5752_();
    }

}
