// Stand-in (stubs/) : net.minecraft.client.resources.model.ModelManager, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.model;

import com.google.gson.*;
import hote.Ressources;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraftforge.client.model.geometry.*;
import net.minecraftforge.registries.ForgeRegistries;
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
// Un état de bloc prend le modèle de sa variante (blockstates/<bloc>.json) : cuit par son chargeur de géométrie
// ("loader") s'il en a un, un cube sinon.
public class ModelManager {
    private final Map<BlockState, BakedModel> blocs = new HashMap<>();
    public BakedModel deBloc(BlockState etat) {
        return blocs.computeIfAbsent(etat, e -> {
            ResourceLocation id = BuiltInRegistries.de(ForgeRegistries.Keys.BLOCKS).m_7981_(e.m_60734_());
            JsonElement d = Ressources.un("assets/" + id.m_135827_() + "/blockstates/" + id.m_135815_() + ".json");
            if (d == null) return cube(id, true);
            // Only the first variant is used whatever the state's properties, and multipart files
            // are not read, unlike the game, which matches the variant to the state.
            JsonObject v = d.getAsJsonObject().getAsJsonObject("variants").entrySet().iterator().next().getValue().getAsJsonObject();
            return cuire(new ResourceLocation(v.get("model").getAsString()),
                    BlockModelRotation.m_119153_(v.has("x") ? v.get("x").getAsInt() : 0, v.has("y") ? v.get("y").getAsInt() : 0));
        });
    }
    /**
     * Models without a loader become a plain cube, and parents and elements are not resolved; any
     * call to the deserialization context throws.
     */
    private static BakedModel cuire(ResourceLocation nom, ModelState etat) {
        JsonElement j = Ressources.un("assets/" + nom.m_135827_() + "/models/" + nom.m_135815_() + ".json");
        JsonObject o = j == null ? new JsonObject() : j.getAsJsonObject();
        IGeometryLoader<?> c = o.has("loader") ? hote.ClientHote.chargeurs.get(new ResourceLocation(o.get("loader").getAsString())) : null;
        if (c == null) return cube(nom, true);
        JsonObject t = o.has("textures") ? o.getAsJsonObject("textures") : new JsonObject();
        IGeometryBakingContext contexte = new IGeometryBakingContext() {
            public Material getMaterial(String n) { return new Material(InventoryMenu.f_39692_, new ResourceLocation(t.has(n) ? t.get(n).getAsString() : "missingno")); }
            public ItemTransforms getTransforms() { return ItemTransforms.AUCUNE; }
        };
        JsonDeserializationContext lecteur = new JsonDeserializationContext() {
            public <T> T deserialize(JsonElement e, java.lang.reflect.Type type) { throw new JsonParseException("Le stand-in ne lit pas les éléments de modèle"); }
        };
        return c.read(o, lecteur).bake(contexte, new ModelBaker() {}, m -> TextureAtlasSprite.de(m.texture()), etat, ItemOverrides.f_111734_, nom);
    }
    private static final Map<ResourceLocation, BakedModel> CUBES = new HashMap<>();
    private static final BakedModel MANQUANT = cube(new ResourceLocation("missingno"), true);
    // Le modèle "builtin/entity" : dessiné par le rendu de l'objet (IClientItemExtensions).
    public static final BakedModel ENTITE = new Cube(TextureAtlasSprite.de(new ResourceLocation("builtin/entity")), true, true, List.of());
    public BakedModel getModel(ResourceLocation nom) { return hote.ClientHote.modeles.contains(nom) ? cube(nom, true) : MANQUANT; }
    public BakedModel m_119409_() { return MANQUANT; }
    public static BakedModel cube(ResourceLocation nom, boolean relief) {
        return CUBES.computeIfAbsent(nom, k -> new Cube(TextureAtlasSprite.de(k), relief, false, new ArrayList<>()));
    }
    private record Cube(TextureAtlasSprite image, boolean m_7539_, boolean m_7521_, List<BakedQuad> quads) implements BakedModel {
        Cube {
            for (Direction d : m_7521_ ? new Direction[0] : Direction.values())
                quads.add(new FaceBakery().m_111600_(new Vector3f(), new Vector3f(16, 16, 16), new BlockElementFace(d, -1, "", new BlockFaceUV(new float[]{0, 0, 16, 16}, 0)),
                        image, d, BlockModelRotation.X0_Y0, null, true, image.m_245424_().nom));
        }
        public boolean m_7541_() { return true; }
        /**
         * Block light use follows the 3D flag, and ambient occlusion is always on.
         */
        public boolean m_7547_() { return m_7539_; }
        public TextureAtlasSprite m_6160_() { return image; }
        public ItemTransforms m_7442_() { return ItemTransforms.AUCUNE; }
        public ItemOverrides m_7343_() { return ItemOverrides.f_111734_; }
        public List<BakedQuad> getQuads(BlockState etat, Direction face, RandomSource hasard, ModelData donnees, RenderType type) {
            return quads.stream().filter(q -> q.m_111306_() == face).toList();
        }
    }
}
