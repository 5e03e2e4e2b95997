// Stand-in for Forge's BlockModelProvider, and with folder item its ItemModelProvider.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public record BlockModelProvider(String modid, String folder, ExistingFileHelper existingFileHelper, Map<ResourceLocation, BlockModelBuilder> generatedModels) {
    BlockModelProvider(String modid, String folder, ExistingFileHelper existingFileHelper) { this(modid, folder, existingFileHelper, new LinkedHashMap<>()); }

    public BlockModelBuilder getBuilder(String path) {
        // A namespace in the path is not split off and nothing is tracked in existingFileHelper,
        // unlike Forge's getBuilder.
        ResourceLocation location = new ResourceLocation(modid, path.contains("/") ? path : folder + "/" + path);
        return generatedModels.computeIfAbsent(location, key -> new BlockModelBuilder(key, existingFileHelper));
    }

    public BlockModelBuilder withExistingParent(String name, String parent) {
        return getBuilder(name).parent(new ModelFile(new ResourceLocation(parent)));
    }
}
