/*
 * Defines a global loot modifier that rolls a second loot table, named by the table field of its
 * JSON, with the same loot context and appends that table's items to the loot already generated.
 * The static inscrire method registers this modifier's codec and the block-drops modifier's codec
 * under a given mod id on the mod event bus. A static flag, guarded by the method's
 * synchronization, makes the first call register the shared codec suppliers and each later call
 * register identity-mapped wrappers instead.
 */
package com.pridedor.port1201;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Modificateur de butin qui ajoute au butin généré celui d'une autre table, désignée par son id.
 */
public final class AjoutTable extends LootModifier
{
    /**
     * Memoized, so the record codec is built once on the first get; it reads the conditions
     * through codecStart plus a required resource-location field named table.
     */
    public static final Supplier<Codec<AjoutTable>> CODEC = Suppliers
        .memoize(() -> RecordCodecBuilder
            .create(
                inst -> codecStart(inst)
                    .and(ResourceLocation.f_135803_.fieldOf("table").forGetter(m -> m.table))
                    .apply(inst, AjoutTable::new)
            )
        );

    private final ResourceLocation table;

    public AjoutTable(LootItemCondition[] conditions, ResourceLocation table)
    {
        super(conditions);
        this.table = table;
    }

    /**
     * Written only inside the synchronized inscrire, so two mods calling at once cannot both see
     * false.
     */
    private static boolean inscrit;

    /* package */ static synchronized void inscrire(IEventBus modBus, String modid)
    {
        DeferredRegister<Codec<? extends IGlobalLootModifier>> reg = DeferredRegister
            .create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, modid);
        // A registry holds a value under one id only: the first calling mod registers the codecs
        // themselves, each later one registers copies of them under its own ids.
        boolean copie = inscrit;
        inscrit = true;
        reg.register("add_table", copie ? copie(CODEC) : CODEC);
        reg.register("butin_de_bloc", copie ? copie(BlockDropsEvent.Butin.CODEC) : BlockDropsEvent.Butin.CODEC);
        // Hooks the deferred entries onto the mod bus so they are added when the registry event
        // fires; both register calls above must come before this.
        reg.register(modBus);
    }

    /**
     * Each get builds a new codec that maps values through identity both ways, so it encodes and
     * decodes like the original but is a distinct object.
     */
    private static <T> Supplier<Codec<T>> copie(Supplier<Codec<T>> codec)
    {
        return () -> codec.get().xmap(v -> v, v -> v);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context)
    {
        // Rolls the named table with this same context and hands each produced stack straight to
        // generatedLoot.add, so the extra items land after the existing ones in the same list that
        // is returned.
        context.m_278643_()
            .m_278676_(table)
            .m_79131_(context, LootTable.m_246283_(context.m_78952_(), generatedLoot::add));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec()
    {
        return CODEC.get();
    }
}
