// Stand-in (stubs/) : net.minecraft.client.resources.model.ModelState, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.model;

import com.mojang.math.Transformation;
import org.joml.Matrix4f;

public interface ModelState {
    default Transformation m_6189_() { return new Transformation(new Matrix4f()); }
}
