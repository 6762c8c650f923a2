// Stand-in (stubs/) : net.minecraft.client.renderer.block.model.BlockElement, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block.model;

import java.util.Map;
import net.minecraft.core.Direction;
import org.joml.Vector3f;

public class BlockElement {
    public final Vector3f f_111308_, f_111309_;
    public final Map<Direction, BlockElementFace> f_111310_;
    public final BlockElementRotation f_111311_;
    public final boolean f_111312_;
    /**
     * Faces keep their UVs as given here, while the game fills missing ones from the box.
     */
    public BlockElement(Vector3f de, Vector3f a, Map<Direction, BlockElementFace> faces, BlockElementRotation rotation, boolean ombre) {
        f_111308_ = de; f_111309_ = a; f_111310_ = faces; f_111311_ = rotation; f_111312_ = ombre;
    }
}
