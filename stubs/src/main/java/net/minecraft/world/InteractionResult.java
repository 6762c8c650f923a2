// Stand-in (stubs/) : net.minecraft.world.InteractionResult, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * This stub has no CONSUME_PARTIAL constant, unlike the game's enum.
     */
    SUCCESS, CONSUME, PASS, FAIL;

    public boolean m_19077_() { return this == SUCCESS || this == CONSUME; }

    public static InteractionResult m_19078_(boolean client) { return client ? SUCCESS : CONSUME; }
}
