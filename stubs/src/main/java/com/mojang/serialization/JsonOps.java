// Stand-in (stubs/) : com.mojang.serialization.JsonOps, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

public class JsonOps implements DynamicOps<com.google.gson.JsonElement> {
}
