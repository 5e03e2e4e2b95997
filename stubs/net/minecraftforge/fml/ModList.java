// Stand-in for Forge's ModList.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public record ModList(Map<String, ModContainer> mods) {
    private static final ModList INSTANCE = new ModList(new HashMap<>());

    public static ModList get() { return INSTANCE; }

    /**
     * An addition of this stub; Forge fills its ModList from the loaded mods.
     */
    public void add(String modId, String displayName) { mods.put(modId, new ModContainer(new ModInfo(displayName))); }

    public boolean isLoaded(String modId) { return mods.containsKey(modId); }

    public Optional<ModContainer> getModContainerById(String modId) { return Optional.ofNullable(mods.get(modId)); }

    public record ModContainer(ModInfo getModInfo) {
    }

    public record ModInfo(String getDisplayName) {
    }
}
