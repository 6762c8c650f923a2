/*
 * Defines a Forge event carrying a broken block's level, position, state, block entity, breaker,
 * tool and a mutable list of item entities, plus the loot modifier Butin that builds and posts it.
 * Butin acts only when the table being rolled is the block's own loot table. It wraps each
 * generated stack in an ItemEntity at the drop origin and posts the event on the main Forge bus.
 * It then rebuilds the loot from whatever item entities the listeners left, which works because
 * the event keeps the list it is given rather than a copy.
 */
package com.pridedor.port1201;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.eventbus.api.Event;

/**
 * Évènement posté quand un bloc lâche son butin.
 *
 * <p>Le butin est une liste d'{@link ItemEntity} que les auditeurs peuvent modifier en place; il est
 * livré par le modificateur de butin {@link Butin}.
 */
public class BlockDropsEvent extends Event
{
    private final ServerLevel level;
    private final BlockPos pos;
    private final BlockState state;
    @Nullable private final BlockEntity blockEntity;
    private final List<ItemEntity> drops;
    @Nullable private final Entity breaker;
    /**
     * Never null when built by Butin, since a missing tool parameter becomes the empty stack
     * there.
     */
    private final ItemStack tool;

    public BlockDropsEvent(
        ServerLevel level, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity,
        List<ItemEntity> drops, @Nullable Entity breaker, ItemStack tool)
    {
        this.level = level;
        this.pos = pos;
        this.state = state;
        this.blockEntity = blockEntity;
        this.drops = drops;
        this.breaker = breaker;
        this.tool = tool;
    }

    public ServerLevel getLevel()
    {
        return level;
    }

    public BlockPos getPos()
    {
        return pos;
    }

    public BlockState getState()
    {
        return state;
    }

    @Nullable
    public BlockEntity getBlockEntity()
    {
        return blockEntity;
    }

    /** Le butin à renvoyer, modifiable en place: l'ajouter, l'ôter, le changer, au gré. */
    public List<ItemEntity> getDrops()
    {
        return drops;
    }

    /** L'entité qui a cassé le bloc, ou {@code null} s'il n'y en a pas. */
    @Nullable
    public Entity getBreaker()
    {
        return breaker;
    }

    public ItemStack getTool()
    {
        return tool;
    }

    /**
     * Modificateur de butin qui livre le butin de la table propre au bloc à {@link BlockDropsEvent}
     * et rend la liste telle que les auditeurs l'ont laissée.
     */
    public static final class Butin extends LootModifier
    {
        /**
         * Memoized codec holding only the conditions from codecStart, with no other fields.
         */
        public static final Supplier<Codec<Butin>> CODEC = Suppliers
            .memoize(() -> RecordCodecBuilder
                .create(
                    inst -> codecStart(inst).apply(inst, Butin::new)
                )
            );

        public Butin(LootItemCondition[] conditions)
        {
            super(conditions);
        }

        @Override
        protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> genere, LootContext ctx)
        {
            final BlockState etat = ctx.m_78953_(LootContextParams.f_81461_);
            final Vec3 ou = ctx.m_78953_(LootContextParams.f_81460_);
            // The id check keeps the event to the block's own table: with a stone state, for
            // example, the queried id must equal the stone block's loot table id, and any other
            // table rolled with these parameters passes through unchanged.
            if (etat == null || ou == null
                || !ctx.getQueriedLootTableId().equals(etat.m_60734_().m_60589_()))
                return genere;

            final ServerLevel monde = ctx.m_78952_();
            final List<ItemEntity> entites = new ArrayList<>();
            // Each stack is wrapped in an entity at the exact origin coordinates; the entities are
            // not added to the level in this method.
            for (ItemStack s : genere)
                entites.add(new ItemEntity(monde, ou.f_82479_, ou.f_82480_, ou.f_82481_, s));
            final ItemStack outil = ctx.m_78953_(LootContextParams.f_81463_);
            // Block entity and breaker stay null when the context lacks them; the position is
            // derived from the origin vector.
            final BlockDropsEvent e = new BlockDropsEvent(
                monde, BlockPos.m_274446_(ou), etat, ctx.m_78953_(LootContextParams.f_81462_), entites,
                ctx.m_78953_(LootContextParams.f_81455_),
                outil == null ? ItemStack.f_41583_ : outil
            );
            // Listeners run inside post, so the list is settled once it returns.
            MinecraftForge.EVENT_BUS.post(e);

            // A new list is built rather than returning genere, so entities listeners removed are
            // dropped, ones they added come through, and each kept entity gives back its current
            // stack.
            final ObjectArrayList<ItemStack> rendu = new ObjectArrayList<>();
            for (final ItemEntity ie : e.getDrops())
                rendu.add(ie.m_32055_());
            return rendu;
        }

        @Override
        public Codec<? extends IGlobalLootModifier> codec()
        {
            return CODEC.get();
        }
    }
}
