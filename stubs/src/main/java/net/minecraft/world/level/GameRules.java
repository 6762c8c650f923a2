// Stand-in (stubs/) : net.minecraft.world.level.GameRules, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

public class GameRules {
    public abstract static class Value<T extends Value<T>> {
    }
    public static class BooleanValue extends Value<BooleanValue> {
    }
    public static class Key<T extends GameRules.Value<T>> {
    }
}
