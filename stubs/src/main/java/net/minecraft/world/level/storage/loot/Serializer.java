// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.Serializer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public interface Serializer<T> {
    void m_6170_(JsonObject json, T valeur, JsonSerializationContext ctx);

    T lire(JsonObject json, JsonDeserializationContext ctx);
}
