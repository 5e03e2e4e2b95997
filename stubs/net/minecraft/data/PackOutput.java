// Stand-in for Minecraft's PackOutput.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public record PackOutput(Path outputFolder) {
    /**
     * Minecraft builds such paths through a PathProvider, while this stub resolves them directly.
     */
    public Path json(PackType type, String kind, ResourceLocation id) {
        return outputFolder.resolve(type.getDirectory() + "/" + id.m_135827_() + "/" + kind + "/" + id.m_135815_() + ".json");
    }
}
