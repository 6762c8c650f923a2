// Stand-in (stubs/) : net.minecraft.world.item.Items, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only air and three buckets are registered; Minecraft registers every vanilla item.
 */
public class Items {
    public static final Item f_41852_ = inscrire("air", new Item(new Item.Properties()));
    public static final Item f_42446_ = inscrire("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = inscrire("water_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42448_ = inscrire("lava_bucket", new Item(new Item.Properties().m_41487_(1)));

    private static Item inscrire(String nom, Item i) { return BuiltInRegistries.f_257033_.enregistrer(new ResourceLocation(nom), i); }
}
