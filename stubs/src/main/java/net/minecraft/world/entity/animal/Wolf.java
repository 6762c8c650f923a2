// Stand-in (stubs/) : net.minecraft.world.entity.animal.Wolf, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity.animal;

public class Wolf {
}
