// Stand-in (stubs/) : net.minecraftforge.client.model.data.ModelProperty, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.model.data;

public class ModelProperty<T> {
}
