// Stand-in (stubs/) : net.minecraft.client.CameraType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

public enum CameraType {
    FIRST_PERSON, THIRD_PERSON_BACK, THIRD_PERSON_FRONT;
    public boolean m_90612_() { return this == FIRST_PERSON; }
}
