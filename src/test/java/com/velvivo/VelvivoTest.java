/*
 * Tests the mod against the stubbed game. generate() touches Main, whose static block constructs
 * the mod and fires registration, then writes every generated file once into a temporary folder
 * that the generates tests read back. The other tests place lamps in a Level and read the merge
 * property back, or query the registries, the creative tab and tooltips. JUnit makes a new
 * instance for each test, so each starts with an empty Level.
 */
package com.velvivo;

import static com.velvivo.LampBlock.Merge.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.ChatFormatting;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

class VelvivoTest {
    @TempDir
    static Path out;
    private final Level level = new Level();

    @BeforeAll
    static void generate() throws IOException {
        Main.datagen(out);
    }

    private static LampBlock lamp(String id) { return (LampBlock) ModBlocks.LAMPS.get(id).get(); }

    private static List<String> tab() {
        // Computed again on each call, because the tab runs its generator every time, so a mod
        // added later shows up.
        return Velvivo.LAMPS_TAB.get().getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.item()).m_135815_()).toList();
    }

    /**
     * Coordinates come as x, y, z triples. With place true it sets an oak lamp at each and returns
     * an empty list; with false it reads each MERGE value in the order given.
     */
    private List<LampBlock.Merge> merges(boolean place, int... xyz) {
        List<LampBlock.Merge> merges = new ArrayList<>();
        for (int i = 0; i < xyz.length; i += 3) {
            BlockPos pos = new BlockPos(xyz[i], xyz[i + 1], xyz[i + 2]);
            if (place) level.m_7731_(pos, lamp("oak").defaultBlockState(), 3);
            else merges.add(level.m_8055_(pos).m_61143_(LampBlock.MERGE));
        }
        return merges;
    }

    private static String read(String path) throws IOException { return Files.readString(out.resolve(path)); }

    @Test
    void registersALitLampAndItemPerWoodAndTheTab() {
        for (WoodType type : ModBlocks.WOODS) {
            assertEquals(new ResourceLocation("velvivo", type.lampName()), ForgeRegistries.ITEMS.getKey(lamp(type.id()).asItem()));
            lamp(type.id()).f_49792_.states.values().forEach(state -> assertEquals(15, state.getLightEmission()));
        }
        assertEquals(56, ForgeRegistries.BLOCKS.getKeys().stream().filter(key -> key.m_135827_().equals("velvivo")).count());
        assertEquals(new ResourceLocation("velvivo", "lamps"), Registries.f_279569_.getKey(Velvivo.LAMPS_TAB.get()));
    }

    @Test
    void tabShowsVanillaLampsAndThoseOfLoadedMods() {
        assertEquals(lamp("oak").asItem(), Velvivo.LAMPS_TAB.get().icon().get().item());
        assertEquals(ModBlocks.WOODS.subList(0, 11).stream().map(WoodType::lampName).toList(), tab().subList(0, 11));
        assertFalse(tab().contains("ld_palm_lamp"));
        ModList.get().add("beachparty", "Beachparty");
        assertTrue(tab().contains("ld_palm_lamp"));
    }

    @Test
    void fourLampsInASquareMergeOnItsAxis() {
        merges(true, 0, 0, 0, 1, 0, 0, 0, 0, 1);
        assertEquals(List.of(NONE, NONE, NONE), merges(false, 0, 0, 0, 1, 0, 0, 0, 0, 1));
        // Adding (1,0,1) closes the flat square at y 0; the next four lamps make an upright square
        // in the x-y plane and the last four one in the y-z plane.
        merges(true, 1, 0, 1, 0, 5, 0, 1, 5, 0, 0, 6, 0, 1, 6, 0, 9, 0, 0, 9, 1, 0, 9, 0, 1, 9, 1, 1);
        // The quad number adds 1 for a step along the axis after the merge axis and 2 for a step
        // along the one after that: for Y, (0,0,1) is Y1 and (1,0,0) is Y2.
        assertEquals(List.of(Y0, Y1, Y2, Y3, Z0, Z1, Z2, Z3, X0, X1, X2, X3),
                merges(false, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 0, 1, 0, 5, 0, 1, 5, 0, 0, 6, 0, 1, 6, 0, 9, 0, 0, 9, 1, 0, 9, 0, 1, 9, 1, 1));
    }

    @Test
    void breakingAMergedLampFreesTheOthersToMergeAgain() {
        // A 2 by 3 block: the square at x 0 and 1 forms first, which leaves the pair at x 2 no
        // free square.
        merges(true, 0, 0, 0, 1, 0, 0, 0, 0, 1, 1, 0, 1, 2, 0, 0, 2, 0, 1);
        assertEquals(List.of(NONE, NONE), merges(false, 2, 0, 0, 2, 0, 1));
        // Air at (0,0,0) breaks that square; (0,0,1) stays alone, and the other four now make a
        // square at x 1 and 2.
        level.m_7731_(new BlockPos(0, 0, 0), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("air")).defaultBlockState(), 3);
        assertEquals(List.of(NONE, Y0, Y1, Y2, Y3), merges(false, 0, 0, 1, 1, 0, 0, 1, 0, 1, 2, 0, 0, 2, 0, 1));
    }

    @Test
    void tooltipNamesTheWoodsModWhenLoaded() {
        ModList.get().add("biomesoplenty", "Biomes O' Plenty");
        // Only bop_fir expects a line: the gray display name of the mod added above.
        for (String id : List.of("bop_fir", "oak", "ru_pine")) {
            List<Component> tooltip = new ArrayList<>();
            lamp(id).m_5871_(new ItemStack(lamp(id)), level, tooltip, TooltipFlag.NORMAL);
            assertEquals(id.equals("bop_fir") ? List.of(Component.m_237113_("Biomes O' Plenty").m_130940_(ChatFormatting.GRAY)) : List.of(), tooltip);
        }
    }

    @Test
    void generatesBlockStatesAndModels() throws IOException {
        // The id also begins each merged model id, such as oak_lamp_x1, so 13 counts the plain
        // model and twelve merged ones.
        assertEquals(13, read("assets/velvivo/blockstates/oak_lamp.json").split("velvivo:block/oak_lamp").length - 1);
        assertTrue(read("assets/velvivo/models/block/bop_fir_lamp_x1.json").contains("biomesoplenty:block/fir_planks"));
        assertTrue(read("assets/velvivo/models/block/ld_swamp_oak_lamp.json").contains("bloomingnature:block/swamp_oak_planks_0"));
        // A corner lamp keeps 5 of the 12 frame bars: the others touch the sides facing the square.
        assertEquals(1 + 12, read("assets/velvivo/models/block/template_lamp_frame.json").split("\"from\"").length - 1);
        // Y0 puts seams at 16 on Z and X, so the X-running bars keep the two at Z 0, the Y-running
        // bars the one at Z 0 and X 0, and the Z-running bars the two at X 0.
        assertEquals(1 + 5, read("assets/velvivo/models/block/template_lamp_frame_y0.json").split("\"from\"").length - 1);
    }

    @Test
    void generatesLanguages() throws IOException {
        // (?s) lets .* cross line breaks, and the pattern also needs the tab title before the
        // block name.
        assertTrue(read("assets/velvivo/lang/en_us.json").matches("(?s).*\"itemGroup.velvivo.lamps\": \"Lamps\".*\"block.velvivo.bop_fir_lamp\": \"Fir Lamp\".*"));
        assertTrue(read("assets/velvivo/lang/ru_ru.json").matches("(?s).*\"itemGroup.velvivo.lamps\": \"Лампы\".*\"block.velvivo.bop_fir_lamp\": \"Лампа из пихты\".*"));
    }

    @Test
    void generatesRecipes() throws IOException {
        assertFalse(read("data/velvivo/recipes/oak_lamp.json").contains("conditions"));
        assertTrue(read("data/velvivo/recipes/bop_fir_lamp.json").matches("(?s).*crafting_shaped.*forge:mod_loaded.*biomesoplenty\".*PGP.*PSP.*biomesoplenty:fir_planks.*\"count\": 4.*"));
    }

    @Test
    void generatesLootTablesWhereEachLampDropsItself() throws IOException {
        // The closing quote makes the id match whole, so a longer id that starts with the lamp
        // name cannot pass.
        for (WoodType type : ModBlocks.WOODS) assertTrue(read("data/velvivo/loot_tables/blocks/" + type.lampName() + ".json").contains("velvivo:" + type.lampName() + "\""));
    }
}
