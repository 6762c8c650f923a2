package com.pridedor.port1201;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Transfert des composants entre la pile d'un bloc et son entité : à la pose du bloc
 * et, par une fonction de table de butin, au moment où le bloc est lâché.
 */
public final class ComposantsDeBloc {

    private ComposantsDeBloc() {
    }

    private static RegistryObject<LootItemFunctionType> TYPE;

    /** Inscrit la fonction de butin sur le bus du mod et l'écoute de la pose des blocs. */
    static void init(IEventBus modBus, String modid) {
        DeferredRegister<LootItemFunctionType> r = DeferredRegister.create(Registries.f_257015_, modid);
        TYPE = r.register("port_copy_components", () -> new LootItemFunctionType(new Serialiseur()));
        r.register(modBus);

        // Quand un joueur pose un bloc dont l'entité porte des composants,
        // on les lui applique depuis la pile de ce bloc tenue en main.
        MinecraftForge.EVENT_BUS.addListener((BlockEvent.EntityPlaceEvent e) -> {
            // Placements by non-player entities are ignored.
            if (!(e.getEntity() instanceof Player joueur)) {
                return;
            }
            BlockEntity be = e.getLevel().m_7702_(e.getPos());
            if (!(be instanceof PorteComposants p)) {
                return;
            }
            // Hands are checked in enum order, so the first hand holding the placed block's item
            // is used and the other is skipped.
            for (InteractionHand main : InteractionHand.values()) {
                ItemStack s = joueur.m_21120_(main);
                // The held item must place exactly this block; otherwise the hand is skipped.
                if (s.m_41720_() instanceof BlockItem bi && bi.m_40614_() == e.getPlacedBlock().m_60734_()) {
                    p.port$appliquer(DataComponentInput.de(s));
                    // Marks the entity changed so the applied components are saved.
                    be.m_6596_();
                    return;
                }
            }
        });
    }

    /** Recopie les composants voulus de l'entité du bloc vers la pile lâchée (tous si la liste est vide). */
    static final class Copie extends LootItemConditionalFunction {

        private final java.util.Set<String> inclus;

        Copie(LootItemCondition[] conditions, java.util.Set<String> inclus) {
            super(conditions);
            this.inclus = inclus;
        }

        @Override
        protected ItemStack m_7372_(ItemStack stack, LootContext ctx) {
            // No block entity in the loot context means the stack is returned untouched.
            BlockEntity be = ctx.m_78953_(LootContextParams.f_81462_);
            if (be instanceof PorteComposants p) {
                DataComponentMap.Builder b = DataComponentMap.builder();
                p.port$collecter(b);
                // An empty include set is passed as null, which means copy every component.
                b.build().appliquer(stack, inclus.isEmpty() ? null : inclus);
            }
            return stack;
        }

        @Override
        public LootItemFunctionType m_7162_() {
            return TYPE.get();
        }
    }

    static final class Serialiseur extends LootItemConditionalFunction.Serializer<Copie> {

        @Override
        public void m_6170_(JsonObject json, Copie f, JsonSerializationContext ctx) {
            super.m_6170_(json, f, ctx);
            JsonArray a = new JsonArray();
            // Always writes "include", even when empty, which means all components on reading.
            f.inclus.forEach(a::add);
            json.add("include", a);
        }

        @Override
        public Copie m_6821_(JsonObject json, JsonDeserializationContext ctx, LootItemCondition[] conditions) {
            java.util.Set<String> inclus = new java.util.HashSet<>();
            // A missing "include" field reads as an empty set, so every component is copied.
            if (json.has("include")) {
                json.getAsJsonArray("include").forEach(x -> inclus.add(x.getAsString()));
            }
            return new Copie(conditions, inclus);
        }
    }
}
