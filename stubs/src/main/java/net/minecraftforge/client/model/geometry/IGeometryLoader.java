// Stand-in (stubs/) : net.minecraftforge.client.model.geometry.IGeometryLoader, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.model.geometry;

import com.google.gson.*;

public interface IGeometryLoader<T extends IUnbakedGeometry<T>> {
    T read(JsonObject json, JsonDeserializationContext contexte);
}
