// Stand-in (stubs/) : net.minecraft.client.gui.screens.MenuScreens, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> ECRANS = new HashMap<>();
    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> c) {
        // A second registration for the same type silently replaces the first, where Minecraft
        // throws IllegalStateException.
        ECRANS.put(type, c);
    }
    @SuppressWarnings("unchecked")
    public static Screen creer(MenuType<?> type, AbstractContainerMenu menu, Inventory inventaire, Component titre) {
        ScreenConstructor<AbstractContainerMenu, ?> c = (ScreenConstructor<AbstractContainerMenu, ?>) ECRANS.get(type);
        return c == null ? null : c.creer(menu, inventaire, titre);
    }
    public interface ScreenConstructor<M extends AbstractContainerMenu, U extends Screen> {
        U creer(M menu, Inventory inventaire, Component titre);
    }
}
