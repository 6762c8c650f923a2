// Stand-in (stubs/) : net.minecraftforge.common.loot.LootModifier, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import hote.Butin;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    // Conditions lues par hote.Butin ; seule une liste vide se réécrit.
    private static final Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.PASSTHROUGH.flatXmap(d -> {
        try {
            return DataResult.success(Butin.conditions(d.convert(JsonOps.INSTANCE).getValue()));
        } catch (RuntimeException ex) {
            return DataResult.error(ex::getMessage);
        }
    }, c -> c.length == 0 ? DataResult.success(new Dynamic<>(JsonOps.INSTANCE, new JsonArray()))
            : DataResult.error(() -> "Conditions de butin non réécrites"));
    protected final LootItemCondition[] conditions;
    protected LootModifier(LootItemCondition[] conditions) { this.conditions = conditions; }
    protected static <T extends LootModifier> Products.P1<RecordCodecBuilder.Instance<T>, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> inst) {
        return inst.group(LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(m -> m.conditions));
    }
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition c : conditions)
            if (!c.test(context)) return generatedLoot;
        return doApply(generatedLoot, context);
    }
    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
