// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import hote.Butin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootItemConditionalFunction implements LootItemFunction {
    protected final LootItemCondition[] conditions;

    protected LootItemConditionalFunction(LootItemCondition[] conditions) { this.conditions = conditions; }

    protected abstract ItemStack m_7372_(ItemStack s, LootContext ctx);

    public final ItemStack apply(ItemStack s, LootContext ctx) {
        for (LootItemCondition c : conditions) if (!c.test(ctx)) return s;
        return m_7372_(s, ctx);
    }

    public abstract static class Serializer<T extends LootItemConditionalFunction> implements net.minecraft.world.level.storage.loot.Serializer<T> {
        public void m_6170_(JsonObject json, T f, JsonSerializationContext ctx) {
            if (f.conditions.length > 0) json.add("conditions", ctx.serialize(f.conditions));
        }

        public final T lire(JsonObject json, JsonDeserializationContext ctx) {
            return m_6821_(json, ctx, Butin.conditions(json.get("conditions")));
        }

        public abstract T m_6821_(JsonObject json, JsonDeserializationContext ctx, LootItemCondition[] conditions);
    }
}
