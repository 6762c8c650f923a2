// Stand-in (stubs/) : net.minecraftforge.common.capabilities.Capability, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String nom;
    Capability(String nom) { this.nom = nom; }
    public String getName() { return nom; }
    public String toString() { return "Capability[" + nom + "]"; }
}
