package com.pelvomex;

import com.pelvomex.convoyeur.Convoyeur;
import com.pridedor.port1201.DeferredHolder;
import com.pridedor.port1201.DeferredRegister;
import com.pridedor.port1201.Port;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Point d'entrée du mod {@value #MODID} : ses registres, que remplit le tapis roulant
 * ({@link Convoyeur}), et son onglet créatif.
 */
@Mod(Atelier.MODID)
public class Atelier {
    /** Identifiant du mod. */
    public static final String MODID = "moreindustry_workshop";

    // Assigned before anything touches Convoyeur, whose static fields register into them.
    public static final DeferredRegister.Blocks BLOCS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items OBJETS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCS_ENTITES =
        DeferredRegister.create(Registries.f_256922_, MODID);
    public static final DeferredRegister<CreativeModeTab> ONGLETS =
        DeferredRegister.create(Registries.f_279569_, MODID);

    /** L'onglet créatif ; Convoyeur n'est lu que dans les lambdas, après l'enregistrement. */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ONGLET = ONGLETS.register(
        "atelier",
        () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup." + MODID))
            .m_257737_(() -> new ItemStack(Convoyeur.TAPIS_ROULANT_OBJET.get()))
            .m_257501_((parametres, sortie) -> Convoyeur.remplir(sortie))
            .m_257652_()
    );

    /**
     * Order matters here. Port.init gets the bus first. Convoyeur.charger then loads the class
     * whose static fields add entries to the four registers. Only after that is each register
     * attached to the mod bus.
     */
    public Atelier() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        Port.init(bus, new String[][]{
            {"com.pelvomex.convoyeur.Convoyeur",       ""},
            {"com.pelvomex.convoyeur.ConvoyeurClient", "CLIENT"}
        });
        Convoyeur.charger();
        BLOCS.register(bus);
        OBJETS.register(bus);
        BLOCS_ENTITES.register(bus);
        ONGLETS.register(bus);
    }
}
