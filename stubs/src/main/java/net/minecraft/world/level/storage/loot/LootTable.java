// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.LootTable, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootTable {
    public static final LootTable VIDE = new LootTable(new ResourceLocation("empty"), List.of());

    public record Entree(Item objet, List<LootItemCondition> conditions, List<LootItemFunction> fonctions) {}
    public record Tirage(int tours, List<LootItemCondition> conditions, List<Entree> entrees) {}

    public final ResourceLocation id;
    public final List<Tirage> tirages;

    public LootTable(ResourceLocation id, List<Tirage> tirages) {
        this.id = id;
        this.tirages = tirages;
    }

    // par tirage et par tour : une entrée au hasard parmi celles dont les conditions tiennent
    public void m_79131_(LootContext ctx, Consumer<ItemStack> sortie) {
        for (Tirage t : tirages) {
            if (!t.conditions().stream().allMatch(c -> c.test(ctx))) continue;
            for (int i = 0; i < t.tours(); i++) {
                List<Entree> ok = t.entrees().stream().filter(e -> e.conditions().stream().allMatch(c -> c.test(ctx))).toList();
                if (ok.isEmpty()) continue;
                // Every passing entry is equally likely here; the real pool weighs entries by
                // weight and luck-scaled quality and adds bonus rolls.
                Entree e = ok.get(ctx.hasard().m_188503_(ok.size()));
                ItemStack s = new ItemStack(e.objet());
                for (LootItemFunction f : e.fonctions()) s = f.apply(s, ctx);
                sortie.accept(s);
            }
        }
    }

    /**
     * The level is ignored here; the real splitter also drops items disabled by the level's
     * feature flags.
     */
    public static Consumer<ItemStack> m_246283_(ServerLevel niveau, Consumer<ItemStack> sortie) {
        return s -> {
            if (s.m_41613_() <= s.m_41741_()) sortie.accept(s);
            else for (int n = s.m_41613_(); n > 0; n -= s.m_41741_()) sortie.accept(s.m_255036_(Math.min(n, s.m_41741_())));
        };
    }
}
