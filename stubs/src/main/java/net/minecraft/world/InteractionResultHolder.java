// Stand-in (stubs/) : net.minecraft.world.InteractionResultHolder, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult resultat;
    private final T objet;

    public InteractionResultHolder(InteractionResult resultat, T objet) { this.resultat = resultat; this.objet = objet; }

    public InteractionResult m_19089_() { return resultat; }
    public T m_19095_() { return objet; }

    public static <T> InteractionResultHolder<T> m_19092_(T o, boolean client) { return new InteractionResultHolder<>(InteractionResult.m_19078_(client), o); }
    public static <T> InteractionResultHolder<T> m_19098_(T o) { return new InteractionResultHolder<>(InteractionResult.PASS, o); }
    public static <T> InteractionResultHolder<T> m_19100_(T o) { return new InteractionResultHolder<>(InteractionResult.FAIL, o); }
}
