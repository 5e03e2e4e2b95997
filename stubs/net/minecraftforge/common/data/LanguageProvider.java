// Stand-in for Forge's LanguageProvider.
package net.minecraftforge.common.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LanguageProvider implements DataProvider {
    /**
     * Keys stay in insertion order here, where Forge's provider keeps them in a sorted map.
     */
    private final JsonObject data = new JsonObject();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    public void add(String key, String value) {
        if (data.has(key)) throw new IllegalStateException("Duplicate translation key " + key);
        data.addProperty(key, value);
    }

    public void add(Block key, String name) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(key);
        add("block." + id.m_135827_() + "." + id.m_135815_(), name);
    }

    @Override
    public Map<Path, JsonElement> run() {
        addTranslations();
        return Map.of(output.json(PackType.CLIENT_RESOURCES, "lang", new ResourceLocation(modid, locale)), data);
    }

    @Override
    public String getName() { return "Languages: " + locale; }
}
