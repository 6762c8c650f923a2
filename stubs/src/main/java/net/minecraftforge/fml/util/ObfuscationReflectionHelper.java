// Stand-in (stubs/) : net.minecraftforge.fml.util.ObfuscationReflectionHelper, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    public static <T, E> void setPrivateValue(Class<? super T> classe, T instance, E valeur, String nom) {
        try {
            // The name is used as given, without Forge's name remapping.
            Field f = classe.getDeclaredField(nom);
            f.setAccessible(true);
            f.set(instance, valeur);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }
}
