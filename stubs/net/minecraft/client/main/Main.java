// Stand-in for the game and Forge's loader; its commands are in the README.
package net.minecraft.client.main;

import com.velvivo.Velvivo;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    private static final String MODID = Velvivo.MODID;

    // Loads the mod as Forge does, once per JVM: constructs it, then fires registration.
    static {
        ModList.get().add(MODID, MODID);
        new Velvivo();
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, Registries.f_279569_))
            FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(registry));
    }

    /**
     * Minecraft's client Main has no such method; here one call posts the gather event and runs
     * the providers.
     */
    public static void datagen(Path folder) throws IOException {
        DataGenerator generator = new DataGenerator(folder);
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        generator.run();
    }

    /**
     * Reads commands from standard input until it ends, where Minecraft's Main starts the game
     * client.
     */
    public static void main(String[] args) {
        System.out.println(MODID + ": " + count(ForgeRegistries.BLOCKS) + " blocks, " + count(ForgeRegistries.ITEMS) + " items, "
                + count(Registries.f_279569_) + " tabs");
        Level level = new Level();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split("\\s+");
            if (!words[0].isEmpty()) run(words, level);
        }
    }

    private static void run(String[] words, Level level) {
        try {
            switch (words[0]) {
                case "mod" -> ModList.get().add(words[1], String.join(" ", List.of(words).subList(2, words.length)));
                case "setblock" -> level.m_7731_(pos(words), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[4])).defaultBlockState(), 3);
                case "look" -> {
                    BlockState state = level.m_8055_(pos(words));
                    String values = state.toString().isEmpty() ? "" : "[" + state + "]";
                    System.out.println(ForgeRegistries.BLOCKS.getKey(state.getBlock()) + values + " light " + state.getLightEmission());
                }
                case "tab" -> {
                    CreativeModeTab tab = Registries.f_279569_.getValue(new ResourceLocation(MODID, "lamps"));
                    System.out.println("title " + tab.title() + "\nicon " + ForgeRegistries.ITEMS.getKey(tab.icon().get().item()));
                    tab.getDisplayItems().forEach(stack -> System.out.println(ForgeRegistries.ITEMS.getKey(stack.item())));
                }
                case "tooltip" -> {
                    List<Component> tooltip = new ArrayList<>();
                    if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1])) instanceof BlockItem item)
                        item.getBlock().m_5871_(new ItemStack(item), level, tooltip, TooltipFlag.NORMAL);
                    tooltip.forEach(System.out::println);
                }
                case "datagen" -> datagen(Path.of(words[1]));
                default -> System.out.println("Unknown command: " + words[0]);
            }
        } catch (IndexOutOfBoundsException e) {
            System.out.println("Missing arguments for " + words[0]);
        } catch (RuntimeException | IOException e) {
            System.out.println("Failed: " + e.getMessage());
        }
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private static long count(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals(MODID)).count();
    }
}
