// Stand-in (stubs/) : net.minecraft.client.gui.components.Button, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress action;
    protected Button(int x, int y, int l, int h, Component message, OnPress action) {
        super(x, y, l, h, message);
        this.action = action;
    }
    public static Builder m_253074_(Component message, OnPress action) { return new Builder(message, action); }
    public void m_5691_() { action.presser(this); }
    public interface OnPress {
        void presser(Button b);
    }
    public static class Builder {
        private final Component message;
        private final OnPress action;
        private int x, y, l = 150, h = 20;
        Builder(Component message, OnPress action) { this.message = message; this.action = action; }
        public Builder m_252987_(int x, int y, int l, int h) { this.x = x; this.y = y; this.l = l; this.h = h; return this; }
        public Button m_253136_() { return new Button(x, y, l, h, message, action); }
    }
}
