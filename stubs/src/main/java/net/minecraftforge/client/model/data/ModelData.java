// Stand-in (stubs/) : net.minecraftforge.client.model.data.ModelData, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.model.data;

public class ModelData {
    public static class Builder {
    }
}
