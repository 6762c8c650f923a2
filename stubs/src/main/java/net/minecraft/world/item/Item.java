// Stand-in (stubs/) : net.minecraft.world.item.Item, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Properties keep only stack size and durability here; Minecraft's Item also carries rarity, food,
 * fire resistance and a crafting remainder, none of which this stub has.
 */
public class Item implements ItemLike {
    // extensions du client (IClientItemExtensions), lues par réflexion
    private Object renderProperties;
    // BY_BLOCK : rempli par les BlockItem
    static final Map<Block, Item> PAR_BLOC = new HashMap<>();
    final int pileMax, durabilite;

    public Item(Properties p) {
        pileMax = p.pileMax;
        durabilite = p.durabilite;
    }

    public static Item m_41439_(Block b) { return PAR_BLOC.getOrDefault(b, Items.f_41852_); }

    @Override public Item m_5456_() { return this; }
    public int m_41459_() { return pileMax; }
    public int m_41462_() { return durabilite; }
    public boolean m_41465_() { return durabilite > 0; }

    public InteractionResultHolder<ItemStack> m_7203_(Level l, Player j, InteractionHand m) { return InteractionResultHolder.m_19098_(j.m_21120_(m)); }
    public InteractionResult m_6225_(UseOnContext c) { return InteractionResult.PASS; }
    public void m_6883_(ItemStack s, Level l, Entity e, int fente, boolean enMain) {}
    public float m_8102_(ItemStack s, BlockState b) { return 1.0F; }
    public boolean isCorrectToolForDrops(ItemStack s, BlockState b) { return false; }
    // IForgeItem : la casse en cours repart de zéro si l'objet tenu change, ou son étiquette hors usure
    public boolean shouldCauseBlockBreakReset(ItemStack ancien, ItemStack neuf) {
        return ancien.m_41720_() != neuf.m_41720_() || !Objects.equals(sansUsure(ancien), sansUsure(neuf));
    }
    private static CompoundTag sansUsure(ItemStack s) {
        CompoundTag t = s.m_41783_() == null ? null : s.m_41783_().m_6426_();
        if (t != null) t.m_128473_("Damage");
        return t == null || t.m_128456_() ? null : t;
    }
    public boolean m_6813_(ItemStack s, Level l, BlockState b, BlockPos p, LivingEntity e) { return false; }
    public boolean onLeftClickEntity(ItemStack s, Player j, Entity e) { return false; }
    public void m_7373_(ItemStack s, @Nullable Level l, List<Component> lignes, TooltipFlag f) {}
    public boolean m_142522_(ItemStack s) { return s.m_41768_(); }
    public int m_142158_(ItemStack s) { return Math.round(13.0F - s.m_41773_() * 13.0F / durabilite); }
    public int m_142159_(ItemStack s) {
        float f = Math.max(0.0F, (durabilite - (float) s.m_41773_()) / durabilite);
        return java.awt.Color.HSBtoRGB(f / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
    }

    protected static BlockHitResult m_41435_(Level l, Player j, ClipContext.Fluid fluide) {
        Vec3 oeil = j.m_146892_();
        return l.m_45547_(new ClipContext(oeil, oeil.m_82549_(j.m_20154_().m_82490_(j.getBlockReach())), ClipContext.Block.OUTLINE, fluide, j));
    }

    public String m_5524_() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return id == null ? "item.inconnu" : "item." + id.m_135827_() + "." + id.m_135815_();
    }

    @Override public String toString() { return m_5524_().substring(m_5524_().lastIndexOf('.') + 1); }

    public static class Properties {
        int pileMax = 64, durabilite;

        /**
         * Setting a stack size after a durability is accepted silently here, whereas Minecraft's
         * properties throw because an item cannot both stack and take damage.
         */
        public Properties m_41487_(int n) { pileMax = n; return this; }
        public Properties m_41503_(int n) { durabilite = n; pileMax = 1; return this; }
    }
}
