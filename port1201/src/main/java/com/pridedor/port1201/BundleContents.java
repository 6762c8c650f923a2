/*
 * Holds an immutable list of stacks and moves it to and from the Items list in a stack's NBT. lire
 * returns null when there is no such list and otherwise decodes each compound entry; ecrire
 * replaces the Items entry with one compound per stack.
 */
package com.pridedor.port1201;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/**
 * Contenu d'un sac, lu et écrit dans la liste « Items » de l'étiquette de l'objet.
 */
public final class BundleContents
{
    public static final BundleContents EMPTY = new BundleContents(List.of());

    private final List<ItemStack> objets;

    public BundleContents(List<ItemStack> objets)
    {
        // List.copyOf makes the list unmodifiable and rejects null elements, so a null stack
        // throws here.
        this.objets = List.copyOf(objets);
    }

    public boolean isEmpty()
    {
        return objets.isEmpty();
    }

    public int size()
    {
        return objets.size();
    }

    public ItemStack getItemUnsafe(int i)
    {
        return objets.get(i);
    }

    public Iterable<ItemStack> items()
    {
        return objets;
    }

    public Stream<ItemStack> itemCopyStream()
    {
        // Each stack is copied, so callers may change the copies freely, while items and
        // getItemUnsafe hand out the held stacks themselves.
        return objets.stream().map(ItemStack::m_41777_);
    }

    public Iterable<ItemStack> itemsCopy()
    {
        return itemCopyStream().toList();
    }

    /* Rend null si l'objet n'a pas de liste « Items ». */
    /* package */ static BundleContents lire(ItemStack sac)
    {
        CompoundTag t = sac.m_41783_();
        // NBT type 9 is a list and 10 a compound; a list of another element type reads as empty,
        // giving an empty bundle rather than null.
        if(t == null || !t.m_128425_("Items", 9))
            return null;
        List<ItemStack> l = new ArrayList<>();
        for(Tag e : t.m_128437_("Items", 10))
            l.add(ItemStack.m_41712_((CompoundTag) e));
        return new BundleContents(l);
    }

    /* package */ void ecrire(ItemStack sac)
    {
        ListTag l = new ListTag();
        for(ItemStack s : objets)
            l.add(s.m_41739_(new CompoundTag()));
        // Overwrites any existing Items entry on the stack's tag.
        sac.m_41784_().m_128365_("Items", l);
    }
}
