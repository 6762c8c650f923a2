// Stand-in (stubs/) : net.minecraft.world.item.CreativeModeTab, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static class Builder {
    }
    public interface DisplayItemsGenerator {
    }
    public static class ItemDisplayParameters {
    }
    public interface Output {
    }
}
