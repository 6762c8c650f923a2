// Stand-in (stubs/) : net.minecraft.client.renderer.block.model.BlockElementFace, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block.model;

import net.minecraft.core.Direction;

public class BlockElementFace {
    public final Direction f_111354_;
    public final int teinte;
    public final String f_111356_;
    public final BlockFaceUV uv;
    public BlockElementFace(Direction masque, int teinte, String texture, BlockFaceUV uv) {
        f_111354_ = masque; this.teinte = teinte; f_111356_ = texture; this.uv = uv;
    }
}
