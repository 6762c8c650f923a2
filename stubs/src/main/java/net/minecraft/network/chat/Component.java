// Stand-in (stubs/) : net.minecraft.network.chat.Component, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent m_237113_(String texte) { return new MutableComponent(texte, null); }
    static MutableComponent m_237115_(String cle) { return new MutableComponent(null, cle); }
    static MutableComponent m_237110_(String cle, Object... args) { return new MutableComponent(null, cle, args); }
    static MutableComponent m_237119_() { return m_237113_(""); }
}
