// Stand-in (stubs/) : les tags NBT simples (nombres, texte, tableau d'int), de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public final class ValeurTag implements Tag {
    public final Object valeur;

    public ValeurTag(Object valeur) { this.valeur = valeur; }

    public byte genre() {
        Object v = valeur;
        return (byte) (v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof Long ? 4
                : v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof String ? 8 : 11);
    }

    public Tag m_6426_() { return valeur instanceof int[] a ? new ValeurTag(a.clone()) : this; }

    public void ecrire(DataOutput o) throws IOException {
        switch (genre()) {
            case 1 -> o.writeByte((Byte) valeur);
            case 2 -> o.writeShort((Short) valeur);
            case 3 -> o.writeInt((Integer) valeur);
            case 4 -> o.writeLong((Long) valeur);
            case 5 -> o.writeFloat((Float) valeur);
            case 6 -> o.writeDouble((Double) valeur);
            case 8 -> o.writeUTF((String) valeur);
            default -> {
                int[] a = (int[]) valeur;
                o.writeInt(a.length);
                for (int x : a) o.writeInt(x);
            }
        }
    }

    static Tag lire(byte genre, DataInput i) throws IOException {
        Object v = switch (genre) {
            case 1 -> i.readByte();
            case 2 -> i.readShort();
            case 3 -> i.readInt();
            case 4 -> i.readLong();
            case 5 -> i.readFloat();
            case 6 -> i.readDouble();
            case 8 -> i.readUTF();
            case 11 -> {
                int[] a = new int[i.readInt()];
                for (int k = 0; k < a.length; k++) a[k] = i.readInt();
                yield a;
            }
            default -> throw new IOException("Type NBT inconnu : " + genre);
        };
        return new ValeurTag(v);
    }

    public boolean equals(Object o) { return o instanceof ValeurTag t && Objects.deepEquals(valeur, t.valeur); }
    public int hashCode() { return Arrays.deepHashCode(new Object[]{valeur}); }

    public String toString() {
        // The text is wrapped in double quotes with no escaping, whereas the game's StringTag
        // escapes backslashes and quotes and may use single quotes.
        if (valeur instanceof String s) return '"' + s + '"';
        if (valeur instanceof int[] a) return "[I;" + Arrays.toString(a).replace(" ", "").substring(1);
        return valeur + new String[]{"", "b", "s", "", "L", "f", "d"}[genre()];
    }
}
