// Stand-in for Forge's BlockStateProvider.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final BlockModelProvider itemModels;
    private final Map<Path, JsonElement> files = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        blockModels = new BlockModelProvider(modid, "block", existingFileHelper);
        itemModels = new BlockModelProvider(modid, "item", existingFileHelper);
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() { return blockModels; }

    /**
     * Each call makes a new builder, where Forge's getVariantBuilder hands back the same one for a
     * block it has seen.
     */
    public VariantBlockStateBuilder getVariantBuilder(Block block) { return new VariantBlockStateBuilder(block); }

    public void simpleBlockItem(Block block, ModelFile model) { itemModels.getBuilder(ForgeRegistries.BLOCKS.getKey(block).m_135815_()).parent(model); }

    @Override
    public Map<Path, JsonElement> run() {
        registerStatesAndModels();
        for (BlockModelProvider models : new BlockModelProvider[]{blockModels, itemModels})
            models.generatedModels().forEach((location, model) -> files.put(output.json(PackType.CLIENT_RESOURCES, "models", location), model.json));
        return files;
    }

    @Override
    public String getName() { return "Block States: " + modid; }

    public class VariantBlockStateBuilder {
        private final Block block;

        VariantBlockStateBuilder(Block block) { this.block = block; }

        public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
            JsonObject variants = new JsonObject();
            for (BlockState state : block.f_49792_.states.values()) {
                JsonObject model = new JsonObject();
                // Only the first model of each array is written, with no rotation or weight, where
                // Forge writes every ConfiguredModel.
                model.addProperty("model", mapper.apply(state)[0].model().getLocation().toString());
                variants.add(state.toString(), model);
            }
            JsonObject json = new JsonObject();
            json.add("variants", variants);
            files.put(output.json(PackType.CLIENT_RESOURCES, "blockstates", ForgeRegistries.BLOCKS.getKey(block)), json);
            return this;
        }
    }
}
