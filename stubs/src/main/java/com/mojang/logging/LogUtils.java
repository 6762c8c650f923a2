// Stand-in (stubs/) : com.mojang.logging.LogUtils, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.logging;

public class LogUtils {
}
