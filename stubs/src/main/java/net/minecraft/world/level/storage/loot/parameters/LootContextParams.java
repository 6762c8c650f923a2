// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.parameters.LootContextParams, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class LootContextParams {
    public static final LootContextParam<Entity> f_81455_ = cree("this_entity");
    public static final LootContextParam<Vec3> f_81460_ = cree("origin");
    public static final LootContextParam<BlockState> f_81461_ = cree("block_state");
    public static final LootContextParam<BlockEntity> f_81462_ = cree("block_entity");
    public static final LootContextParam<ItemStack> f_81463_ = cree("tool");

    private static <T> LootContextParam<T> cree(String nom) { return new LootContextParam<>(new ResourceLocation(nom)); }
}
