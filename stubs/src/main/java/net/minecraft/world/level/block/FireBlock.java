// Stand-in (stubs/) : net.minecraft.world.level.block.FireBlock, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

public class FireBlock extends Block {
    public final Map<Block, Integer> allumage = new HashMap<>(), combustion = new HashMap<>();

    public FireBlock(Properties p) { super(p); }

    // Lue par réflexion (Objets.inflammable) : la seule méthode (Block, int, int) -> void.
    private void inflammable(Block b, int allume, int brule) {
        allumage.put(b, allume);
        combustion.put(b, brule);
    }
}
