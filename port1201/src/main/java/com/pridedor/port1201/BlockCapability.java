package com.pridedor.port1201;

import java.lang.reflect.Method;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;

/**
 * Capacité de bloc, adossée à une capacité Forge.
 */
public class BlockCapability<T, C>
{
    private final ResourceLocation name;
    private final Capability<T> forge;

    /* package */ BlockCapability(ResourceLocation name, Capability<T> forge)
    {
        this.name = name;
        this.forge = forge;
    }

    /**
     * Capacité de bloc sans contexte.
     */
    public static <T> BlockCapability<T, Void> createVoid(ResourceLocation name, Class<T> type)
    {
        return new BlockCapability<>(name, forgeDe(type));
    }

    /**
     * Capacité de bloc dont le contexte est une face.
     */
    public static <T> BlockCapability<T, Direction> createSided(ResourceLocation name, Class<T> type)
    {
        return new BlockCapability<>(name, forgeDe(type));
    }

    /**
     * The context class is not checked or stored; only the value type selects the Forge
     * capability.
     */
    public static <T, C> BlockCapability<T, C> create(ResourceLocation name, Class<T> type, Class<C> context)
    {
        return new BlockCapability<>(name, forgeDe(type));
    }

    /* Capacité Forge obtenue par réflexion sur CapabilityManager#get, d'après le nom interne de la
     * classe. */
    @SuppressWarnings("unchecked")
    /* package */ static <T> Capability<T> forgeDe(Class<T> type)
    {
        try
        {
            // Forge's own get(String, boolean) is private, hence the reflection; the name passed
            // is the class name with dots turned into slashes, for example a.b.C becomes a/b/C.
            Method get = CapabilityManager.class
                .getDeclaredMethod("get", String.class, boolean.class);
            get.setAccessible(true);
            return (Capability<T>) get
                .invoke(CapabilityManager.INSTANCE, type.getName().replace('.', '/'), false);
        }
        catch(ReflectiveOperationException e)
        {
            // A changed Forge signature fails here at first capability creation.
            throw new IllegalStateException(e);
        }
    }

    /**
     * La capacité Forge derrière.
     */
    public Capability<T> forge()
    {
        return forge;
    }

    public ResourceLocation name()
    {
        return name;
    }

    /* package */ String cle()
    {
        return forge.getName();
    }
}
