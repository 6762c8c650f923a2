package com.elraria.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.renderer.block.model.BlockFaceUV;
import net.minecraft.client.renderer.block.model.FaceBakery;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.IDynamicBakedModel;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.client.model.data.ModelProperty;

import org.joml.Vector3f;

/**
 * Modèle d'un bloc de marbre : une grande texture est découpée en morceaux,
 * et chaque face affiche le morceau choisi d'après la position du bloc, pour
 * que la veine se poursuive d'un bloc à l'autre.
 */
public class MarbreModel implements IDynamicBakedModel {

    /** Nombre de pixels de texture couverts par un bloc. */
    public static final int PIXELS_PAR_BLOC = 64;

    /** Nombre maximal de morceaux sur un côté de la texture. */
    public static final int COTE = PIXELS_PAR_BLOC / 4;

    /** Position du bloc, transmise au rendu pour choisir les morceaux. */
    public static final ModelProperty<BlockPos> POSITION = new ModelProperty<>();

    private static final FaceBakery BOULANGERIE = new FaceBakery();

    private final TextureAtlasSprite peinture;
    private final ItemTransforms transformations;
    private final List<BlockElement> boites;
    private final ModelState orientation;

    /** Faces déjà cuites, par direction et par morceau : celles qui ont une face de masquage. */
    private final AtomicReferenceArray<List<BakedQuad>> masquantes;
    /** Faces déjà cuites, par direction et par morceau : celles sans face de masquage. */
    private final AtomicReferenceArray<List<BakedQuad>> libres;

    /** Faces libres de toutes les directions réunies, par morceaux des six directions. */
    private final Map<Long, List<BakedQuad>> paquets;

    /** Correspondance entre position et coordonnées de texture, par direction. */
    private final Repere[] reperes;

    /** Texture de chaque face, par direction. */
    private final TextureAtlasSprite[] peintures;

    /** Nombre de morceaux sur un côté de la texture, par direction. */
    private final int[] cotes;

    public MarbreModel(TextureAtlasSprite peinture, Function<String, TextureAtlasSprite> resoudre,
                       ItemTransforms transformations, List<BlockElement> boites,
                       ModelState orientation, Direction.Axis axe) {
        this.peinture = peinture;
        this.transformations = transformations;
        this.boites = boites;
        this.orientation = orientation;
        // One slot per direction and per piece: index = direction.ordinal() * COTE * COTE + u *
        // COTE + v, with u and v below COTE, so 6 * 16 * 16 = 1536 slots.
        masquantes = new AtomicReferenceArray<>(Direction.values().length * COTE * COTE);
        libres = new AtomicReferenceArray<>(Direction.values().length * COTE * COTE);
        // One list per set of pieces of the six faces, each holding the free faces of all six
        // directions.
        paquets = new ConcurrentHashMap<>();
        peintures = new TextureAtlasSprite[Direction.values().length];
        cotes = new int[Direction.values().length];
        for (Direction face : Direction.values()) {
            peintures[face.ordinal()] = peinture;
            // Directions that no element names keep the main texture; with a 256-pixel sprite that
            // gives 256 / 64 = 4 pieces per side.
            cotes[face.ordinal()] = morceaux(peinture);
        }
        for (BlockElement boite : boites) {
            for (Map.Entry<Direction, BlockElementFace> entree : boite.f_111310_.entrySet()) {
                // The face key is given in model space; it is turned by the model's orientation so
                // the texture and the piece count are stored under the direction the face actually
                // shows in the world.
                Direction face = Direction.m_252919_(orientation.m_6189_().m_252783_(), entree.getKey());
                TextureAtlasSprite feuille = resoudre.apply(entree.getValue().f_111356_);
                peintures[face.ordinal()] = feuille;
                cotes[face.ordinal()] = morceaux(feuille);
            }
        }
        reperes = new Repere[Direction.values().length];
        for (Direction face : Direction.values()) {
            // The frames are measured on faces baked without rotation and are only turned
            // afterwards for the axis, so the vein follows the block's axis whatever the model
            // orientation is.
            reperes[face.ordinal()] = pivoter(releverLeRepere(face), face, axe);
        }
    }

    /** Nombre de morceaux sur un côté de cette texture. */
    private static int morceaux(TextureAtlasSprite feuille) {
        // Clamped to between 1 and COTE so that the modulo in Repere.morceau never divides by zero
        // and u * COTE + v stays inside its slot. A 32-pixel texture still gives 1, and a
        // 2048-pixel one gives 16.
        return Math.max(1, Math.min(COTE, feuille.m_245424_().m_246492_() / PIXELS_PAR_BLOC));
    }

    /**
     * Échange les axes U et V d'un repère quand un axe est donné, qu'il n'est
     * pas celui de la face et que V ne le suit pas déjà.
     */
    private static Repere pivoter(Repere repere, Direction face, Direction.Axis axe) {
        // A face lying across the axis, or one whose V already follows the axis, keeps its frame.
        // Swapping them would rotate the pattern a quarter turn on that face.
        if (axe == null || face.m_122434_() == axe || repere.axeV() == axe) return repere;
        return new Repere(repere.axeV(), repere.penteV(), repere.origineV(),
                repere.axeU(), repere.penteU(), repere.origineU());
    }

    /**
     * Ce qu'une face sait du motif : pour U et V, l'axe du monde qu'elle suit,
     * la pente et l'origine.
     */
    private record Repere(Direction.Axis axeU, float penteU, float origineU,
                          Direction.Axis axeV, float penteV, float origineV) {
        float u(Vector3f point) {
            // The point is in block units from 0 to 1, so u runs over a single piece; the result
            // is divided by the piece count in reteindre.
            return penteU * selon(axeU, point) + origineU;
        }

        float v(Vector3f point) {
            return penteV * selon(axeV, point) + origineV;
        }

        /** Le morceau de texture qui revient à la face du bloc à cette position. */
        int morceau(BlockPos ou, int cote) {
            // The sign of the slope sets the direction of travel: when the texture runs against
            // the world axis, the piece index counts down, so neighbouring blocks line up.
            // floorMod keeps negative coordinates in 0..cote-1; for example, x = -1 with cote 4
            // gives 3.
            int u = Math.floorMod(sens(penteU) * coordonnee(axeU, ou), cote);
            int v = Math.floorMod(sens(penteV) * coordonnee(axeV, ou), cote);
            // The row stride is always COTE and not cote, so the index has the same layout as the
            // cache slots whatever the texture size.
            return u * COTE + v;
        }

        private static int sens(float pente) {
            return pente > 0 ? 1 : -1;
        }

        private static int coordonnee(Direction.Axis axe, BlockPos ou) {
            return switch (axe) {
                case X -> ou.m_123341_();
                case Y -> ou.m_123342_();
                case Z -> ou.m_123343_();
            };
        }

        private static float selon(Direction.Axis axe, Vector3f point) {
            return switch (axe) {
                case X -> point.x();
                case Y -> point.y();
                case Z -> point.z();
            };
        }
    }

    /**
     * Cuit une face pleine dans cette direction et en déduit, à partir de ses
     * sommets, le repère de texture de la face.
     */
    private Repere releverLeRepere(Direction face) {
        // A full 0-to-16 face with no rotation, baked only to read how the baker places U and V
        // along the world axes for this direction.
        BlockFaceUV pleine = new BlockFaceUV(new float[]{0, 0, 16, 16}, 0);
        int[] brut = BOULANGERIE.m_111600_(new Vector3f(0, 0, 0), new Vector3f(16, 16, 16),
                new BlockElementFace(face, -1, "", pleine),
                peinture, face, BlockModelRotation.X0_Y0, null, true,
                new ResourceLocation("port1201", "modele")).m_111303_();
        // The stride is taken from the array length rather than fixed, so it holds for any vertex
        // format with four vertices. Offsets 0 to 2 hold the position and 4 to 5 hold the UV, as
        // the reads here assume.
        int pas = brut.length / 4;
        Vector3f[] points = new Vector3f[4];
        float[][] textures = new float[4][2];
        for (int coin = 0; coin < 4; coin++) {
            points[coin] = new Vector3f(Float.intBitsToFloat(brut[coin * pas]),
                    Float.intBitsToFloat(brut[coin * pas + 1]),
                    Float.intBitsToFloat(brut[coin * pas + 2]));
            // Atlas UVs are brought back to 0..1 within the sprite, so the slope and origin do not
            // depend on where the sprite sits in the atlas.
            textures[coin][0] = normaliser(Float.intBitsToFloat(brut[coin * pas + 4]),
                    peinture.m_118409_(), peinture.m_118410_());
            textures[coin][1] = normaliser(Float.intBitsToFloat(brut[coin * pas + 5]),
                    peinture.m_118411_(), peinture.m_118412_());
        }
        Droite horizontale = ajuster(face, points, textures, 0);
        Droite verticale = ajuster(face, points, textures, 1);
        return new Repere(horizontale.axe(), horizontale.pente(), horizontale.origine(),
                verticale.axe(), verticale.pente(), verticale.origine());
    }

    private record Droite(Direction.Axis axe, float pente, float origine) {
    }

    /**
     * Choisit, parmi les axes perpendiculaires à la face, celui qui varie le
     * plus avec la coordonnée de texture, puis en tire pente et origine.
     */
    private static Droite ajuster(Direction face, Vector3f[] points, float[][] textures, int quelle) {
        // If no axis gives a nonzero covariance, X is kept; the pair search below then yields
        // either a slope on X or the default of 1 and 0.
        Direction.Axis meilleur = Direction.Axis.X;
        double plusForte = 0;
        for (Direction.Axis axe : Direction.Axis.values()) {
            if (axe == face.m_122434_()) continue;
            double centrePoint = moyennePoints(points, axe);
            double centreTexture = moyenneTextures(textures, quelle);
            double covariance = 0;
            for (int coin = 0; coin < 4; coin++) {
                covariance += (Repere.selon(axe, points[coin]) - centrePoint)
                        * (textures[coin][quelle] - centreTexture);
            }
            // The magnitude is compared and not the sign, so an axis along which the texture runs
            // backwards can still win; its negative slope is handled by sens.
            if (Math.abs(covariance) > Math.abs(plusForte)) {
                plusForte = covariance;
                meilleur = axe;
            }
        }
        // première paire de coins distincts sur cet axe
        for (int a = 0; a < 4; a++) {
            for (int b = a + 1; b < 4; b++) {
                float pa = Repere.selon(meilleur, points[a]);
                float pb = Repere.selon(meilleur, points[b]);
                // Vertices that share a coordinate on this axis are skipped to avoid dividing by
                // zero. Only two points set the line, which holds because the face is a rectangle
                // mapped linearly.
                if (Math.abs(pb - pa) > 1e-4F) {
                    float pente = (textures[b][quelle] - textures[a][quelle]) / (pb - pa);
                    return new Droite(meilleur, pente, textures[a][quelle] - pente * pa);
                }
            }
        }
        // Reached only if every corner has the same coordinate on the chosen axis.
        return new Droite(meilleur, 1, 0);
    }

    private static double moyennePoints(Vector3f[] points, Direction.Axis axe) {
        double somme = 0;
        for (Vector3f point : points) {
            somme += Repere.selon(axe, point);
        }
        return somme / points.length;
    }

    private static double moyenneTextures(float[][] textures, int quelle) {
        double somme = 0;
        for (float[] texture : textures) {
            somme += texture[quelle];
        }
        return somme / textures.length;
    }

    private static float normaliser(float atlas, float debut, float fin) {
        return (atlas - debut) / (fin - debut);
    }

    /** Cuit les faces de cette direction pour ce morceau et les range dans les caches. */
    private void cuire(Direction direction, int morceau) {
        List<BakedQuad> avecMasque = new ArrayList<>();
        List<BakedQuad> sansMasque = new ArrayList<>();
        // Decodes the index that Repere.morceau builds: 37 with COTE = 16 gives u = 2 and v = 5.
        int morceauU = morceau / COTE;
        int morceauV = morceau % COTE;
        for (BlockElement boite : boites) {
            for (Map.Entry<Direction, BlockElementFace> entree : boite.f_111310_.entrySet()) {
                BlockElementFace decrit = entree.getValue();
                // Every face of every element is baked, and only those that end up facing this
                // direction after orientation are kept. The direction's texture is used instead of
                // the texture the face names.
                BakedQuad quadrilatere = BOULANGERIE.m_111600_(boite.f_111308_, boite.f_111309_, decrit,
                        peintures[direction.ordinal()], entree.getKey(),
                        orientation, boite.f_111311_, boite.f_111312_,
                        new ResourceLocation("port1201", "modele"));
                // Only faces with no cull face go into the free list. getQuads serves them under
                // the null direction, while faces with a cull face are served per direction.
                if (quadrilatere.m_111306_() != direction) continue;
                reteindre(quadrilatere, morceauU, morceauV, cotes[direction.ordinal()]);
                (decrit.f_111354_ == null ? sansMasque : avecMasque).add(quadrilatere);
            }
        }
        int index = direction.ordinal() * COTE * COTE + morceau;
        // Each of the two lists is written as its own set, so a concurrent reader can see one
        // filled while the other is still empty. aller only checks its own list.
        masquantes.set(index, List.copyOf(avecMasque));
        libres.set(index, List.copyOf(sansMasque));
    }

    /** Réécrit les UV des sommets pour qu'ils pointent dans le morceau voulu de la texture. */
    private void reteindre(BakedQuad quadrilatere, int morceauU, int morceauV, int cote) {
        int[] sommets = quadrilatere.m_111303_();
        Repere repere = reperes[quadrilatere.m_111306_().ordinal()];
        TextureAtlasSprite feuille = quadrilatere.m_173410_();
        int pas = sommets.length / 4;
        for (int coin = 0; coin < 4; coin++) {
            Vector3f point = new Vector3f(Float.intBitsToFloat(sommets[coin * pas]),
                    Float.intBitsToFloat(sommets[coin * pas + 1]),
                    Float.intBitsToFloat(sommets[coin * pas + 2]));
            // The piece offset is added before dividing. With cote 4, piece 2 and a local u of
            // 0.5, this gives (2 + 0.5) / 4 = 0.625 of the sprite. The sprite expects 0..16, hence
            // the factor of 16.
            float u = (morceauU + repere.u(point)) / cote;
            float v = (morceauV + repere.v(point)) / cote;
            sommets[coin * pas + 4] = Float.floatToRawIntBits(feuille.m_118367_(u * 16));
            sommets[coin * pas + 5] = Float.floatToRawIntBits(feuille.m_118393_(v * 16));
        }
    }

    /** Les faces en cache pour cette direction et ce morceau, cuites au besoin. */
    private List<BakedQuad> aller(AtomicReferenceArray<List<BakedQuad>> cache, Direction direction, int morceau) {
        int index = direction.ordinal() * COTE * COTE + morceau;
        List<BakedQuad> deja = cache.get(index);
        // Without a lock, two threads can bake the same piece twice. Both results are equivalent,
        // and the last one written wins.
        if (deja == null) {
            cuire(direction, morceau);
            deja = cache.get(index);
        }
        return deja;
    }

    @Override
    public ModelData getModelData(BlockAndTintGetter niveau, BlockPos ou, BlockState etat, ModelData donnees) {
        // Only the position goes to rendering. m_7949_ is called on it before it is stored.
        return donnees.derive().with(POSITION, ou.m_7949_()).build();
    }

    @Override
    public List<BakedQuad> getQuads(BlockState etat, Direction face, RandomSource tirage,
                                    ModelData donnees, RenderType type) {
        BlockPos ou = donnees.get(POSITION);
        if (face != null) {
            // A missing position falls back to the constant f_121853_, so rendering without model
            // data still chooses a piece.
            return aller(masquantes, face, reperes[face.ordinal()].morceau(
                    ou == null ? BlockPos.f_121853_ : ou, cotes[face.ordinal()]));
        }
        return paquet(ou == null ? BlockPos.f_121853_ : ou);
    }

    /** Les faces libres de toutes les directions pour cette position. */
    private List<BakedQuad> paquet(BlockPos ou) {
        // The key packs the piece of each of the six faces, 8 bits each, so two positions share
        // a bundle only when every face shows the same piece, whatever its piece count.
        long cle = 0;
        for (Direction direction : Direction.values()) {
            cle = cle << 8 | reperes[direction.ordinal()].morceau(ou, cotes[direction.ordinal()]);
        }
        List<BakedQuad> deja = paquets.get(cle);
        if (deja == null) {
            List<BakedQuad> tout = new ArrayList<>();
            for (Direction direction : Direction.values()) {
                tout.addAll(aller(libres, direction, reperes[direction.ordinal()].morceau(ou, cotes[direction.ordinal()])));
            }
            deja = List.copyOf(tout);
            // Filled without a lock, like the caches for each direction.
            paquets.put(cle, deja);
        }
        return deja;
    }

    @Override
    public boolean m_7541_() {
        return true;
    }

    @Override
    public boolean m_7539_() {
        return true;
    }

    @Override
    public boolean m_7547_() {
        return true;
    }

    @Override
    public boolean m_7521_() {
        return false;
    }

    @Override
    public TextureAtlasSprite m_6160_() {
        return peinture;
    }

    @Override
    public ItemTransforms m_7442_() {
        return transformations;
    }

    @Override
    public ItemOverrides m_7343_() {
        return ItemOverrides.f_111734_;
    }
}
