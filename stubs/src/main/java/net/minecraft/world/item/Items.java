// Stand-in (stubs/) : net.minecraft.world.item.Items, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.TierSortingRegistry;

public class Items {
    public static final Item f_41852_ = inscrire("air", new Item(new Item.Properties()));
    public static final Item f_42446_ = inscrire("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = inscrire("water_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42448_ = inscrire("lava_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item PIOCHE_FER = inscrire("iron_pickaxe", new Pioche(Tiers.IRON));
    public static final Item PIOCHE_DIAMANT = inscrire("diamond_pickaxe", new Pioche(Tiers.DIAMOND));

    private static Item inscrire(String nom, Item i) { return BuiltInRegistries.f_257033_.enregistrer(new ResourceLocation(nom), i); }

    // PickaxeItem : rapide et efficace sur minecraft:mineable/pickaxe, au rang de son Tier
    static class Pioche extends Item {
        final Tiers rang;

        Pioche(Tiers rang) { super(new Item.Properties().m_41503_(rang.usages)); this.rang = rang; }

        @Override public float m_8102_(ItemStack s, BlockState b) { return b.m_204336_(net.minecraft.tags.BlockTags.f_144282_) ? rang.vitesse : 1.0F; }
        @Override public boolean isCorrectToolForDrops(ItemStack s, BlockState b) {
            return b.m_204336_(net.minecraft.tags.BlockTags.f_144282_) && TierSortingRegistry.isCorrectTierForDrops(rang, b);
        }
        @Override public boolean m_6813_(ItemStack s, Level l, BlockState b, BlockPos p, LivingEntity e) {
            if (!l.m_5776_() && b.m_60800_(l, p) != 0) s.m_41622_(1, e, x -> x.m_21166_(EquipmentSlot.MAINHAND));
            return true;
        }
    }
}
