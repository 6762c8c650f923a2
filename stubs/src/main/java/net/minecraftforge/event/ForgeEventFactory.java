// Stand-in (stubs/) : net.minecraftforge.event.ForgeEventFactory, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.ServerLevelAccessor;

public class ForgeEventFactory {
    // Les mobs de la doublure n'ont rien à finaliser : les données d'apparition passent telles quelles.
    @Nullable public static SpawnGroupData onFinalizeSpawn(Mob mob, ServerLevelAccessor niveau, DifficultyInstance difficulte, MobSpawnType type, @Nullable SpawnGroupData donnees, @Nullable CompoundTag etiquette) {
        // Forge also posts an event first.
        return donnees;
    }
}
