// Stand-in for Minecraft's LootTableProvider.
package net.minecraft.data.loot;

import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public record LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) implements DataProvider {
    @Override
    public Map<Path, JsonElement> run() {
        Map<Path, JsonElement> files = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders)
            entry.provider().get().generate().forEach((id, table) -> {
                table.addProperty("type", entry.paramSet().toString());
                files.put(output.json(PackType.SERVER_DATA, "loot_tables", id), table);
            });
        return files;
    }

    @Override
    public String getName() { return "Loot Tables"; }

    public record SubProviderEntry(Supplier<BlockLootSubProvider> provider, ResourceLocation paramSet) {
    }
}
