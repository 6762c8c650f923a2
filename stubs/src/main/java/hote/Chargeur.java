// Stand-in (stubs/) : hote.Chargeur, le chargeur de mods (FML) de l'hôte Minecraft/Forge/Mojang.
package hote;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Chargeur {
    private static final Map<String, IEventBus> BUS = new LinkedHashMap<>();
    private Chargeur() {}
    public static IEventBus bus(String modid) { return BUS.get(modid); }
    public static void charger(Class<?>... classesDeMods) {
        Map<String, IEventBus> charges = new LinkedHashMap<>();
        for (Class<?> c : classesDeMods) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null || BUS.containsKey(mod.value())) throw new IllegalArgumentException("Sans @Mod ou déjà chargé : " + c.getName());
            IEventBus bus = new EventBus(true);
            BUS.put(mod.value(), bus);
            charges.put(mod.value(), bus);
            pour(mod.value(), bus, () -> {
                try {
                    Constructor<?> k;
                    try {
                        k = c.getDeclaredConstructor(IEventBus.class);
                    } catch (NoSuchMethodException ex) {
                        k = c.getDeclaredConstructor();
                    }
                    k.setAccessible(true);
                    k.newInstance(k.getParameterCount() == 1 ? new Object[] {bus} : new Object[0]);
                } catch (InvocationTargetException ex) {
                    if (ex.getCause() instanceof RuntimeException re) throw re;
                    throw new IllegalStateException(ex.getCause());
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
            });
        }
        // Blocs, objets, puis tous les autres registres connus.
        List<ResourceKey<? extends Registry<?>>> cles = new ArrayList<>(List.of(ForgeRegistries.Keys.BLOCKS, ForgeRegistries.Keys.ITEMS));
        for (Registry<?> r : BuiltInRegistries.f_257047_.valeurs())
            if (cles.stream().noneMatch(k -> k.m_135782_().equals(r.m_123023_().m_135782_()))) cles.add(r.m_123023_());
        for (ResourceKey<? extends Registry<?>> cle : cles) charges.forEach((id, bus) -> pour(id, bus, () -> bus.post(new RegisterEvent(cle))));
        List<Runnable> travaux = new ArrayList<>();
        // Each mod gets the common setup event in turn on this thread. FML dispatches it to mods
        // in parallel on worker threads, and runs the enqueued work on the main thread afterwards.
        charges.forEach((id, bus) -> pour(id, bus, () -> bus.post(new FMLCommonSetupEvent(travaux))));
        travaux.forEach(Runnable::run);
        travaux.clear();
        // The client setup event is posted here unconditionally, whereas FML fires it only on the
        // physical client.
        charges.forEach((id, bus) -> pour(id, bus, () -> bus.post(new FMLClientSetupEvent(travaux))));
        travaux.forEach(Runnable::run);
        charges.forEach((id, bus) -> pour(id, bus, () -> ClientHote.inscriptions(bus)));
    }
    // Le mod actif (et son bus) pendant l'action, comme FML pendant chaque étape.
    private static void pour(String modid, IEventBus bus, Runnable action) {
        ModLoadingContext.modActif = modid;
        FMLJavaModLoadingContext.busActif = bus;
        try {
            action.run();
        } finally {
            ModLoadingContext.modActif = "minecraft";
            FMLJavaModLoadingContext.busActif = null;
        }
    }
}
