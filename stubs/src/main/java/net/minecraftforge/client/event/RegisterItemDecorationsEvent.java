// Stand-in (stubs/) : net.minecraftforge.client.event.RegisterItemDecorationsEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.client.IItemDecorator;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterItemDecorationsEvent extends Event implements IModBusEvent {
    public void register(ItemLike objet, IItemDecorator d) {
        hote.ClientHote.decorations.computeIfAbsent(objet.m_5456_(), k -> new ArrayList<>()).add(d);
    }
}
