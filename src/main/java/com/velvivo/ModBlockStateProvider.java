/*
 * Generates block-state and model files for each wood type in ModBlocks.WOODS. For every type it
 * makes one model per Merge value, named after the lamp, parented on a per-style template from
 * LampModels and given the type's planks texture. The lamp's states then pick a model by their
 * MERGE value.
 */
package com.velvivo;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {

    private static final ExistingFileHelper.ResourceType TEXTURE_TYPE =
            new ExistingFileHelper.ResourceType(PackType.CLIENT_RESOURCES, ".png", "textures");
    private final ExistingFileHelper fileHelper;

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper helper) {
        super(output, Velvivo.MODID, helper);
        this.fileHelper = helper;
    }

    @Override
    protected void registerStatesAndModels() {
        // Keyed by style plus enum name, such as "frame_X0", so each style's thirteen templates
        // are built once and shared by all types with that style.
        Map<String, ModelFile> templates = new HashMap<>();
        for (WoodType type : ModBlocks.WOODS) {
            String style = type.style();
            Block lamp = ModBlocks.LAMPS.get(type.id()).get();
            ResourceLocation planks = new ResourceLocation(type.modId(), "block/" + type.texture());
            if (!type.modId().equals("minecraft"))
                fileHelper.trackGenerated(planks, TEXTURE_TYPE); // текстуры сторонних модов отмечаются как существующие

            Map<LampBlock.Merge, ModelFile> variants = new EnumMap<>(LampBlock.Merge.class);
            for (LampBlock.Merge merge : LampBlock.Merge.values()) {
                ModelFile template = templates.computeIfAbsent(style + "_" + merge,
                        key -> LampModels.build(models(), style, merge));
                // NONE keeps the bare lamp name while the other values add a lower-case suffix
                // such as "_y2"; simpleBlockItem below reuses the NONE model for the item.
                String name = type.lampName() + (merge == LampBlock.Merge.NONE ? "" : "_" + merge.m_7912_());
                variants.put(merge, models().getBuilder(name).parent(template).texture("planks", planks)
                        .renderType("translucent"));
            }
            getVariantBuilder(lamp).forAllStates(state ->
                    ConfiguredModel.builder().modelFile(variants.get(state.m_61143_(LampBlock.MERGE))).build());
            simpleBlockItem(lamp, variants.get(LampBlock.Merge.NONE));
        }
    }
}
