// Stand-in (stubs/) : net.minecraft.world.level.block.Block, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

import hote.Butin;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    // extensions du client (IClientBlockExtensions), lues par réflexion
    private Object renderProperties;
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaut;

    public Block(BlockBehaviour.Properties p) {
        super(p);
        StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>(this);
        m_7926_(b);
        f_49792_ = b.creer(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {}
    protected final void m_49959_(BlockState s) { defaut = s; }
    public final BlockState m_49966_() { return defaut; }
    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext c) { return m_49966_(); }
    public void m_6402_(Level l, BlockPos p, BlockState s, @Nullable LivingEntity poseur, ItemStack objet) {}
    public void m_5707_(Level l, BlockPos p, BlockState s, Player j) {}
    /**
     * Only drops the loot here; Minecraft's playerDestroy also awards the block-mined statistic
     * and adds food exhaustion.
     */
    public void m_6240_(Level l, Player j, BlockPos p, BlockState s, @Nullable BlockEntity be, ItemStack outil) {
        m_49881_(s, l, p, be, j, outil);
    }
    public void m_141947_(Level l, BlockPos p, BlockState s, Entity e) {}

    // butin (table + modificateurs globaux) lâché dans le monde
    public static void m_49881_(BlockState s, Level l, BlockPos p, @Nullable BlockEntity be, @Nullable Entity casseur, ItemStack outil) {
        if (l instanceof ServerLevel sl)
            for (ItemStack objet : Butin.deBloc(s, sl, p, be, casseur, outil)) lacher(l, p, objet);
    }

    /**
     * Always spawns the item at the block centre and ignores game rules; Minecraft offsets it
     * randomly and honours doTileDrops.
     */
    public static void lacher(Level l, BlockPos p, ItemStack objet) {
        if (l.m_5776_() || objet.m_41619_()) return;
        ItemEntity e = new ItemEntity(l, p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5, objet);
        e.m_32060_();
        l.m_7967_(e);
    }

    public Item m_5456_() { return Item.m_41439_(this); }

    /**
     * Builds a new holder on each call, whereas Minecraft keeps one holder per block.
     */
    public Holder.Reference<Block> m_204297_() {
        return new Holder.Reference<>(BuiltInRegistries.de(ForgeRegistries.Keys.BLOCKS), this);
    }

    public String toString() {
        return "Block{" + BuiltInRegistries.de(ForgeRegistries.Keys.BLOCKS).m_7981_(this) + "}";
    }
}
