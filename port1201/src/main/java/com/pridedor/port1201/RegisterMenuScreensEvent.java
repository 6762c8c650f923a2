package com.pridedor.port1201;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** Évènement client du bus de mod où l'on associe un écran à un type de menu ; posté sur le fil principal. */
public final class RegisterMenuScreensEvent extends Event implements IModBusEvent {

    public <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(MenuType<? extends M> type,
            MenuScreens.ScreenConstructor<M, U> fabrique) {
        // The event keeps nothing: each call takes effect at once, on the thread the event is
        // posted on.
        MenuScreens.m_96206_(type, fabrique);
    }
}
