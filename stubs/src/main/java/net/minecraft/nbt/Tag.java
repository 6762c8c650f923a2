// Stand-in (stubs/) : net.minecraft.nbt.Tag, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

// genre : le numéro de type NBT (3 int, 8 texte, 9 liste, 10 compound, 11 tableau d'int...).
public interface Tag {
    byte genre();

    Tag m_6426_();

    void ecrire(DataOutput sortie) throws IOException;

    static Tag lire(byte genre, DataInput entree) throws IOException {
        return genre == 10 ? CompoundTag.lire(entree) : genre == 9 ? ListTag.lire(entree) : ValeurTag.lire(genre, entree);
    }
}
