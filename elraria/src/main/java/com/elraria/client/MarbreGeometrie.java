/*
 * Marble model geometry is loaded from JSON. The loader reads an optional axis and the element
 * list. Without elements it falls back to one full cube whose six faces all use the "marbre"
 * texture. bake passes the elements, axis, model state and the context's transforms to
 * MarbreModel. It also passes the "marbre" sprite and a function that turns texture names into
 * sprites.
 */
package com.elraria.client;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.renderer.block.model.BlockFaceUV;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.client.model.geometry.IUnbakedGeometry;

import org.joml.Vector3f;

/** Géométrie du marbre : lit les éléments du JSON (ou un cube plein par
    défaut) et un axe optionnel, puis les cuit en un MarbreModel. */
public class MarbreGeometrie implements IUnbakedGeometry<MarbreGeometrie> {
    /**
     * Forge calls this loader with each model's JSON object and a Gson context, which it uses to
     * build BlockElement objects.
     */
    public static final IGeometryLoader<MarbreGeometrie> CHARGEUR = MarbreGeometrie::lire;

    private final List<BlockElement> boites;
    private final Direction.Axis axe;

    public MarbreGeometrie(List<BlockElement> boites, Direction.Axis axe) {
        this.boites = boites;
        this.axe = axe;
    }

    private static MarbreGeometrie lire(JsonObject json, JsonDeserializationContext contexte) {
        // When "axe" is missing, the axis stays null and MarbreModel receives null.
        Direction.Axis axe = json.has("axe")
                ? Direction.Axis.m_122473_(json.get("axe").getAsString()) : null;
        if (!json.has("elements")) {
            // sans éléments : un cube plein texturé « marbre »
            return new MarbreGeometrie(List.of(cubePlein()), axe);
        }
        List<BlockElement> boites = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray("elements")) {
            boites.add(contexte.deserialize(element, BlockElement.class));
        }
        // The copy is unmodifiable, so later changes to the working list cannot reach the
        // geometry.
        return new MarbreGeometrie(List.copyOf(boites), axe);
    }

    private static BlockElement cubePlein() {
        Map<Direction, BlockElementFace> faces = new EnumMap<>(Direction.class);
        // UVs from 0,0 to 16,16 with rotation 0 map the whole texture onto each face.
        BlockFaceUV pleine = new BlockFaceUV(new float[]{0, 0, 16, 16}, 0);
        for (Direction face : Direction.values()) {
            // Each face is culled against the neighbour on its own side and uses tint index -1, so
            // it is not tinted.
            faces.put(face, new BlockElementFace(face, -1, "marbre", pleine));
        }
        // The box spans 0 to 16 on every axis, has no rotation and is shaded.
        return new BlockElement(new Vector3f(0, 0, 0), new Vector3f(16, 16, 16),
                faces, null, true);
    }

    @Override
    public BakedModel bake(IGeometryBakingContext contexte, ModelBaker cuiseur,
                           Function<Material, TextureAtlasSprite> peintures,
                           ModelState etat, ItemOverrides remplacements, ResourceLocation lieu) {
        // A leading "#" is removed, so "#marbre" and "marbre" resolve to the same material.
        return new MarbreModel(peintures.apply(contexte.getMaterial("marbre")),
                nom -> peintures.apply(contexte.getMaterial(
                        nom.startsWith("#") ? nom.substring(1) : nom)),
                contexte.getTransforms(), boites, etat, axe);
    }
}
