/*
 * Declares the lamp variants from a fixed list of wood types and registers a LampBlock and a
 * BlockItem for each through Forge deferred registers. The static initializer walks WOODS once,
 * registering both under type.lampName() and filling LAMPS and TYPES keyed by type.id(). Both maps
 * keep list order, which the loot and block-state providers follow when they read LAMPS. LampBlock
 * finds its type in TYPES from its registry path, while styleOf and isAvailable answer lookups
 * over the same data.
 */
package com.velvivo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Entries added here are only suppliers; the blocks and items are built when the registers run
     * on the mod event bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Velvivo.MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Velvivo.MODID);

    /**
     * Order matters because it sets registration order and the order of LAMPS and TYPES. Entries
     * are grouped by mod id, and non-vanilla ids carry a prefix, so textures sharing a name across
     * mods, such as palm_planks under four mod ids, still get distinct ids. One entry passes an
     * extra string argument, so WoodType must also offer a constructor taking seven strings.
     */
    public static final List<WoodType> WOODS = List.of(
            // ванильные
            new WoodType("oak", "minecraft", "oak_planks", "frame", "Oak", "дуба"),
            new WoodType("spruce", "minecraft", "spruce_planks", "frame", "Spruce", "ели"),
            new WoodType("birch", "minecraft", "birch_planks", "frame", "Birch", "берёзы"),
            new WoodType("jungle", "minecraft", "jungle_planks", "frame", "Jungle", "тропического дерева"),
            new WoodType("acacia", "minecraft", "acacia_planks", "lattice", "Acacia", "акации"),
            new WoodType("dark_oak", "minecraft", "dark_oak_planks", "lattice", "Dark Oak", "тёмного дуба"),
            new WoodType("mangrove", "minecraft", "mangrove_planks", "lattice", "Mangrove", "мангрового дерева"),
            new WoodType("cherry", "minecraft", "cherry_planks", "round", "Cherry", "вишнёвого дерева"),
            new WoodType("bamboo", "minecraft", "bamboo_planks", "frame", "Bamboo", "бамбука"),
            new WoodType("crimson", "minecraft", "crimson_planks", "star", "Crimson", "багрового дерева"),
            new WoodType("warped", "minecraft", "warped_planks", "star", "Warped", "искажённого дерева"),
            // Biomes O' Plenty
            new WoodType("bop_fir", "biomesoplenty", "fir_planks", "bars", "BOP Fir", "пихты (BOP)"),
            new WoodType("bop_pine", "biomesoplenty", "pine_planks", "bars", "BOP Pine", "сосны (BOP)"),
            new WoodType("bop_maple", "biomesoplenty", "maple_planks", "frame", "BOP Maple", "клёна (BOP)"),
            new WoodType("bop_redwood", "biomesoplenty", "redwood_planks", "bars", "BOP Redwood", "секвойи (BOP)"),
            new WoodType("bop_mahogany", "biomesoplenty", "mahogany_planks", "grid", "BOP Mahogany", "махагони (BOP)"),
            new WoodType("bop_jacaranda", "biomesoplenty", "jacaranda_planks", "copper", "BOP Jacaranda", "жакаранды (BOP)"),
            new WoodType("bop_palm", "biomesoplenty", "palm_planks", "grid", "BOP Palm", "пальмы (BOP)"),
            new WoodType("bop_willow", "biomesoplenty", "willow_planks", "lattice", "BOP Willow", "ивы (BOP)"),
            new WoodType("bop_dead", "biomesoplenty", "dead_planks", "lattice", "BOP Dead", "мёртвого дерева (BOP)"),
            new WoodType("bop_magic", "biomesoplenty", "magic_planks", "copper", "BOP Magic", "магического дерева (BOP)"),
            new WoodType("bop_umbran", "biomesoplenty", "umbran_planks", "lattice", "BOP Umbran", "теневого дерева (BOP)"),
            new WoodType("bop_hellbark", "biomesoplenty", "hellbark_planks", "star", "BOP Hellbark", "адской коры (BOP)"),
            new WoodType("bop_empyreal", "biomesoplenty", "empyreal_planks", "copper", "BOP Empyreal", "небесного дерева (BOP)"),
            // Regions Unexplored
            new WoodType("ru_baobab", "regions_unexplored", "baobab_planks", "grid", "RU Baobab", "баобаба (RU)"),
            new WoodType("ru_blackwood", "regions_unexplored", "blackwood_planks", "lattice", "RU Blackwood", "чёрного дерева (RU)"),
            new WoodType("ru_cypress", "regions_unexplored", "cypress_planks", "bars", "RU Cypress", "кипариса (RU)"),
            new WoodType("ru_eucalyptus", "regions_unexplored", "eucalyptus_planks", "copper", "RU Eucalyptus", "эвкалипта (RU)"),
            new WoodType("ru_joshua", "regions_unexplored", "joshua_planks", "grid", "RU Joshua", "дерева Джошуа (RU)"),
            new WoodType("ru_kapok", "regions_unexplored", "kapok_planks", "grid", "RU Kapok", "капока (RU)"),
            new WoodType("ru_larch", "regions_unexplored", "larch_planks", "bars", "RU Larch", "лиственницы (RU)"),
            new WoodType("ru_magnolia", "regions_unexplored", "magnolia_planks", "copper", "RU Magnolia", "магнолии (RU)"),
            new WoodType("ru_maple", "regions_unexplored", "maple_planks", "frame", "RU Maple", "клёна (RU)"),
            new WoodType("ru_mauve", "regions_unexplored", "mauve_planks", "copper", "RU Mauve", "лилового дерева (RU)"),
            new WoodType("ru_palm", "regions_unexplored", "palm_planks", "grid", "RU Palm", "пальмы (RU)"),
            new WoodType("ru_pine", "regions_unexplored", "pine_planks", "bars", "RU Pine", "сосны (RU)"),
            new WoodType("ru_redwood", "regions_unexplored", "redwood_planks", "bars", "RU Redwood", "секвойи (RU)"),
            new WoodType("ru_socotra", "regions_unexplored", "socotra_planks", "frame", "RU Socotra", "сокотры (RU)"),
            new WoodType("ru_willow", "regions_unexplored", "willow_planks", "lattice", "RU Willow", "ивы (RU)"),
            new WoodType("ru_dead", "regions_unexplored", "dead_planks", "lattice", "RU Dead", "мёртвого дерева (RU)"),
            new WoodType("ru_brimwood", "regions_unexplored", "brimwood_planks", "star", "RU Brimwood", "бримвуда (RU)"),
            new WoodType("ru_cobalt", "regions_unexplored", "cobalt_planks", "star", "RU Cobalt", "кобальтового дерева (RU)"),
            // Let's Do: Vinery
            new WoodType("ld_dark_cherry", "vinery", "dark_cherry_planks", "round", "LD Dark Cherry", "тёмной вишни (LD)"),
            // Let's Do: Beachparty
            new WoodType("ld_palm", "beachparty", "palm_planks", "round", "LD Palm", "пальмы (LD)"),
            // Let's Do: Blooming Nature
            new WoodType("ld_larch", "bloomingnature", "larch_planks", "round", "LD Larch", "лиственницы (LD)"),
            new WoodType("ld_baobab", "bloomingnature", "baobab_planks", "round", "LD Baobab", "баобаба (LD)"),
            new WoodType("ld_aspen", "bloomingnature", "aspen_planks", "round", "LD Aspen", "осины (LD)"),
            new WoodType("ld_swamp_oak", "bloomingnature", "swamp_oak_planks", "swamp_oak_planks_0", "round", "LD Swamp Oak", "болотного дуба (LD)"),
            new WoodType("ld_swamp_cypress", "bloomingnature", "swamp_cypress_planks", "round", "LD Swamp Cypress", "болотного кипариса (LD)"),
            new WoodType("ld_fan_palm", "bloomingnature", "fan_palm_planks", "round", "LD Fan Palm", "веерной пальмы (LD)"),
            new WoodType("ld_ebony", "bloomingnature", "ebony_planks", "round", "LD Ebony", "эбенового дерева (LD)"),
            new WoodType("ld_chestnut", "bloomingnature", "chestnut_planks", "round", "LD Chestnut", "каштана (LD)"),
            new WoodType("ld_fir", "bloomingnature", "fir_planks", "round", "LD Fir", "пихты (LD)"),
            new WoodType("ld_cactus", "bloomingnature", "cactus_planks", "round", "LD Cactus", "кактуса (LD)"),
            // Crabber's Delight
            new WoodType("fd_palm", "crabbersdelight", "palm_planks", "round", "FD Palm", "пальмы (FD)"),
            // My Nether's Delight
            new WoodType("fd_powdery", "mynethersdelight", "powdery_planks", "round", "FD Powdery", "пудрового дерева (FD)")
    );

    /**
     * LinkedHashMap keeps WOODS order, which ModBlockLoot and ModBlockStateProvider iterate in.
     * The map holds RegistryObject handles, so callers must call get() only after registration.
     */
    public static final Map<String, RegistryObject<Block>> LAMPS = new LinkedHashMap<>();
    /**
     * Shares its keys with LAMPS; LampBlock's tooltip and styleOf look types up here. A repeated
     * id would replace the earlier entry in both maps.
     */
    public static final Map<String, WoodType> TYPES = new LinkedHashMap<>();

    static {
        // This runs during class initialization, so the entries and both maps are filled as soon
        // as any member of ModBlocks is first touched.
        for (WoodType type : WOODS) {
            // Each time the register invokes it, the supplier builds a new LampBlock; the function
            // passed to m_60953_ returns 15 for every state, merged or not.
            RegistryObject<Block> block = BLOCKS.register(type.lampName(),
                    () -> new LampBlock(BlockBehaviour.Properties.m_284310_()
                            .m_60978_(0.3f).m_60918_(SoundType.f_56736_).m_60955_().m_60953_(state -> 15)));
            // The item supplier calls block.get(), so it needs the lamp block already registered
            // when the item registry runs.
            ITEMS.register(type.lampName(), () -> new BlockItem(block.get(), new Item.Properties()));
            LAMPS.put(type.id(), block);
            TYPES.put(type.id(), type);
        }
    }

    public static String styleOf(String id) {
        // For an unknown id, TYPES.get returns null and this line throws NullPointerException.
        return TYPES.get(id).style();
    }

    // доступность типа: vanilla всегда; остальные — только если загружен их мод
    public static boolean isAvailable(WoodType type) {
        // Only the mod id is checked; the static initializer above registers lamps for every entry
        // whatever this returns.
        return type.modId().equals("minecraft") || ModList.get().isLoaded(type.modId());
    }
}
