// Stand-in (stubs/) : net.minecraft.world.item.BlockItem, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class BlockItem extends Item {
    private final Block bloc;

    public BlockItem(Block bloc, Properties p) {
        super(p);
        this.bloc = bloc;
        PAR_BLOC.put(bloc, this);
    }

    public Block m_40614_() { return bloc; }

    @Override public InteractionResult m_6225_(UseOnContext c) { return m_40576_(new BlockPlaceContext(c)); }

    public InteractionResult m_40576_(BlockPlaceContext c) {
        if (!c.m_7059_()) return InteractionResult.FAIL;
        BlockState etat = bloc.m_5573_(c);
        Level l = c.m_43725_();
        BlockPos pos = c.m_8083_();
        // Unlike the game's BlockItem, this stub does no survival or collision check before
        // placing and plays no sound, while the game fails when the state cannot survive or an
        // entity is in the way.
        if (etat == null) return InteractionResult.FAIL;
        BlockState avant = l.m_8055_(pos);
        if (!l.m_7731_(pos, etat, 11)) return InteractionResult.FAIL;
        Player j = c.m_43723_();
        ItemStack s = c.m_43722_();
        BlockState pose = l.m_8055_(pos);
        bloc.m_6402_(l, pos, pose, j, s);
        if (!l.m_5776_() && MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(l, pos, avant, pose, j))) {
            l.m_7731_(pos, avant, 11);
            return InteractionResult.FAIL;
        }
        if (j == null || !j.m_150110_().f_35937_) s.m_41774_(1);
        return InteractionResult.m_19078_(l.m_5776_());
    }

    @Override public String m_5524_() { return "block" + super.m_5524_().substring(4); }
}
