// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.server.packs.PackType;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public Map<Path, JsonElement> run() {
        Map<Path, JsonElement> files = new LinkedHashMap<>();
        // Saves no advancements and lets a repeated id overwrite; Minecraft's provider saves
        // advancements and throws on a duplicate id.
        m_245200_(recipe -> {
            JsonObject json = new JsonObject();
            json.addProperty("type", recipe.m_6637_().id().toString());
            recipe.m_7917_(json);
            files.put(output.json(PackType.SERVER_DATA, "recipes", recipe.m_6445_()), json);
        });
        return files;
    }

    @Override
    public String getName() { return "Recipes"; }
}
