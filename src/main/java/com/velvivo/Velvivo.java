/*
 * Mod entry point that declares the lamps creative tab. On construction it attaches the block,
 * item and tab deferred registers and the data-generator listener to the mod event bus.
 */
package com.velvivo;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod(Velvivo.MODID)
public class Velvivo {
    public static final String MODID = "velvivo";
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, MODID);
    /**
     * The supplier runs later, at registry time, and its icon reads the "oak" lamp, so
     * ModBlocks.LAMPS must hold that key.
     */
    public static final RegistryObject<CreativeModeTab> LAMPS_TAB = TABS.register("lamps", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.velvivo.lamps"))
            .m_257737_(() -> new ItemStack(ModBlocks.LAMPS.get("oak").get()))
            .m_257501_((parameters, output) -> {
                for (WoodType type : ModBlocks.WOODS) {
                    // Only lamps whose wood passes ModBlocks.isAvailable are listed, in WOODS
                    // order.
                    if (ModBlocks.isAvailable(type)) output.m_246326_(ModBlocks.LAMPS.get(type.id()).get());
                }
            }).m_257652_());

    public Velvivo() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The deferred registers must be attached here, before the bus fires its registry events.
        ModBlocks.BLOCKS.register(modBus);
        ModBlocks.ITEMS.register(modBus);
        TABS.register(modBus);
        modBus.register(ModDataGenerators.class);
    }
}
