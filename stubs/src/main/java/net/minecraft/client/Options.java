// Stand-in (stubs/) : net.minecraft.client.Options, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

/**
 * No options file is ever read.
 */
public class Options {
    public boolean f_92126_ = true, f_92062_;
    public final KeyMapping f_92096_ = new KeyMapping("key.attack", 0);
    private CameraType camera = CameraType.FIRST_PERSON;
    public CameraType m_92176_() { return camera; }
    public void m_92157_(CameraType c) { camera = c; }
}
