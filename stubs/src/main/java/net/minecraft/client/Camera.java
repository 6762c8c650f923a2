// Stand-in (stubs/) : net.minecraft.client.Camera, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class Camera {
    private Vec3 position = new Vec3(0, 0, 0);
    private final Quaternionf rotation = new Quaternionf();
    // lacet et tangage en degrés, comme ceux d'une entité.
    public void placer(Vec3 position, float lacet, float tangage, float roulis) {
        this.position = position;
        rotation.rotationYXZ((float) Math.PI - (float) Math.toRadians(lacet), (float) -Math.toRadians(tangage), (float) Math.toRadians(roulis));
    }
    public Vec3 m_90583_() { return position; }
    public Vector3f m_253058_() { return rotation.transform(new Vector3f(0, 0, -1)); }
    public Vector3f m_253028_() { return rotation.transform(new Vector3f(0, 1, 0)); }
    public Vector3f m_252775_() { return rotation.transform(new Vector3f(-1, 0, 0)); }
}
