// Stand-in (stubs/) : net.minecraft.client.renderer.entity.ItemRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.client.model.data.ModelData;

public class ItemRenderer {
    // Un cube modèle par objet : en relief pour un objet de bloc, plat sinon ; ModelManager.ENTITE si le modèle de l'objet
    // (assets/<ns>/models/item/<chemin>.json) a pour parent builtin/entity.
    public BakedModel m_174264_(ItemStack objet, Level niveau, LivingEntity porteur, int graine) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(objet.m_41720_());
        com.google.gson.JsonElement j = hote.Ressources.un("assets/" + id.m_135827_() + "/models/item/" + id.m_135815_() + ".json");
        if (j != null && j.getAsJsonObject().has("parent") && j.getAsJsonObject().get("parent").getAsString().endsWith("builtin/entity")) return ModelManager.ENTITE;
        return ModelManager.cube(id, objet.m_41720_() instanceof BlockItem);
    }
    public void m_115143_(ItemStack objet, ItemDisplayContext contexte, boolean gauche, PoseStack pose, MultiBufferSource tampons, int lumiere, int recouvrement, BakedModel modele) {
        hote.ClientHote.tracer("objet", objet, contexte);
        if (modele.m_7521_()) {
            IClientItemExtensions.of(objet).getCustomRenderer().m_108829_(objet, contexte, pose, tampons, lumiere, recouvrement);
            return;
        }
        // No display transform, centering or tint is applied here, unlike the game.
        VertexConsumer v = m_115211_(tampons, Sheets.m_110790_(), true, objet.m_41790_());
        for (Direction d : java.util.Arrays.copyOf(Direction.values(), 7))
            for (BakedQuad q : modele.getQuads(null, d, RandomSource.m_216335_(42), ModelData.EMPTY, null))
                v.putBulkData(pose.m_85850_(), q, 1, 1, 1, 1, lumiere, recouvrement, false);
    }
    public static VertexConsumer m_115211_(MultiBufferSource tampons, RenderType type, boolean objet, boolean reflet) {
        // Unlike the game, which layers a glint buffer over the base one, this asks for one buffer
        // of a type named with +glint.
        return tampons.m_6299_(reflet ? new RenderType(type + "+glint") : type);
    }
}
