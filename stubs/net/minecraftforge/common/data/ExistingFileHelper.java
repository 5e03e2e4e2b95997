// Stand-in for Forge's ExistingFileHelper.
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final Set<List<Object>> generated = new HashSet<>();

    public record ResourceType(PackType packType, String suffix, String prefix) {
    }

    public void trackGenerated(ResourceLocation location, ResourceType type) { generated.add(List.of(location, type)); }

    public boolean exists(ResourceLocation location, ResourceType type) {
        // Any minecraft id passes here; Forge searches the loaded packs.
        return location.m_135827_().equals("minecraft") || generated.contains(List.of(location, type));
    }
}
