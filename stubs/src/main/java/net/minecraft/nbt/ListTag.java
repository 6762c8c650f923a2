// Stand-in (stubs/) : net.minecraft.nbt.ListTag, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> elements = new ArrayList<>();

    public Tag get(int i) { return elements.get(i); }
    public int size() { return elements.size(); }
    public Tag set(int i, Tag t) { return elements.set(i, t); }
    /**
     * Mixed tag types are accepted here, whereas the game's ListTag throws
     * UnsupportedOperationException when a tag's type differs from the list's.
     */
    public void add(int i, Tag t) { elements.add(i, t); }
    public Tag remove(int i) { return elements.remove(i); }
    public byte genre() { return 9; }

    public ListTag m_6426_() {
        ListTag l = new ListTag();
        for (Tag t : elements) l.add(t.m_6426_());
        return l;
    }

    public void ecrire(DataOutput o) throws IOException {
        o.writeByte(isEmpty() ? 0 : get(0).genre());
        o.writeInt(size());
        for (Tag t : elements) t.ecrire(o);
    }

    static ListTag lire(DataInput i) throws IOException {
        ListTag l = new ListTag();
        byte g = i.readByte();
        for (int n = i.readInt(); n > 0; n--) l.add(Tag.lire(g, i));
        return l;
    }
}
