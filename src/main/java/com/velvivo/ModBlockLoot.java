/*
 * Loot sub-provider for the lamps: m_245660_ passes every block in ModBlocks.LAMPS to m_245724_.
 */
package com.velvivo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLoot extends BlockLootSubProvider {

    public ModBlockLoot() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        for (RegistryObject<Block> lamp : ModBlocks.LAMPS.values())
            m_245724_(lamp.get());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        List<Block> blocks = new ArrayList<>();
        // Built from the same LAMPS map, so the known blocks are exactly those handled above, in
        // WOODS order.
        for (RegistryObject<Block> lamp : ModBlocks.LAMPS.values())
            blocks.add(lamp.get());
        return blocks;
    }
}
