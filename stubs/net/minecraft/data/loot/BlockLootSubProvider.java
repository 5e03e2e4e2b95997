// Stand-in for Minecraft's BlockLootSubProvider.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();

    /**
     * Ignores enabledFeatures; Minecraft's generate checks only blocks enabled by the feature set.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, Set<String> enabledFeatures) { this.explosionResistant = explosionResistant; }

    protected abstract void m_245660_();

    protected abstract Iterable<Block> getKnownBlocks();

    protected void m_245724_(Block block) {
        String condition = explosionResistant.contains(block.asItem()) ? "" : ", 'conditions': [{'condition': 'minecraft:survives_explosion'}]";
        tables.put(lootTable(block), JsonParser.parseString("{'pools': [{'rolls': 1, 'entries': [{'type': 'minecraft:item', 'name': '"
                + ForgeRegistries.ITEMS.getKey(block.asItem()) + "'}]" + condition + "}]}").getAsJsonObject());
    }

    public Map<ResourceLocation, JsonObject> generate() {
        m_245660_();
        for (Block block : getKnownBlocks())
            if (!tables.containsKey(lootTable(block)))
                throw new IllegalStateException("Missing loot table '" + lootTable(block) + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
        return tables;
    }

    private static ResourceLocation lootTable(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }
}
