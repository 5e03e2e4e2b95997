// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record IForgeRegistry<T>(Map<ResourceLocation, T> entries) {
    public IForgeRegistry() { this(new LinkedHashMap<>()); }

    public void register(ResourceLocation key, T value) { entries.put(key, value); }

    public T getValue(ResourceLocation key) {
        // Throws for an unknown id, where Forge's getValue gives the registry's default value or
        // null.
        if (!entries.containsKey(key)) throw new IllegalArgumentException("Unknown id " + key);
        return entries.get(key);
    }

    public ResourceLocation getKey(T value) {
        return entries.keySet().stream().filter(key -> entries.get(key) == value).findFirst().orElse(null);
    }

    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
}
