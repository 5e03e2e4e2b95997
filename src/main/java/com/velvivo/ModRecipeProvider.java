/*
 * Writes one crafting recipe per entry in ModBlocks.WOODS, in list order, each as an anonymous
 * FinishedRecipe handed to the writer. lampRecipe fixes the recipe id and serializer up front. Its
 * m_7917_ fills the given JsonObject with an optional conditions array, category, pattern, key and
 * result, all built from the WoodType's fields.
 */
package com.velvivo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class ModRecipeProvider extends RecipeProvider {
    public ModRecipeProvider(PackOutput output) { super(output); }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> writer) {
        for (WoodType type : ModBlocks.WOODS) {
            writer.accept(lampRecipe(type));
        }
    }

    /**
     * Wraps an id in the {"item": id} shape used for each key entry.
     */
    private static JsonObject item(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("item", id);
        return o;
    }

    private static FinishedRecipe lampRecipe(WoodType type) {
        // The recipe id matches the result item id, so oak gives velvivo:oak_lamp for both.
        ResourceLocation id = new ResourceLocation(Velvivo.MODID, type.lampName());
        return new FinishedRecipe() {
            @Override public void m_7917_(JsonObject json) {
                // Recipes for other mods' woods only load when that mod is present
                if (!type.modId().equals("minecraft")) {
                    // A single forge:mod_loaded condition naming the wood's own modId.
                    JsonObject condition = new JsonObject();
                    condition.addProperty("type", "forge:mod_loaded");
                    condition.addProperty("modid", type.modId());
                    JsonArray conditions = new JsonArray();
                    conditions.add(condition);
                    json.add("conditions", conditions);
                }
                json.addProperty("category", "building");
                JsonArray pattern = new JsonArray();
                // Planks take six cells, glass the top and bottom middle cells, and glowstone the
                // centre; the result count is 4.
                pattern.add("PGP");
                pattern.add("PSP");
                pattern.add("PGP");
                json.add("pattern", pattern);
                JsonObject key = new JsonObject();
                // The planks item id is modId plus planks, e.g. minecraft:oak_planks for a vanilla
                // wood.
                key.add("P", item(type.modId() + ":" + type.planks()));
                key.add("G", item("minecraft:glass"));
                key.add("S", item("minecraft:glowstone"));
                json.add("key", key);
                JsonObject result = new JsonObject();
                result.addProperty("item", Velvivo.MODID + ":" + type.lampName());
                result.addProperty("count", 4);
                json.add("result", result);
            }
            @Override public ResourceLocation m_6445_() { return id; }
            @Override public RecipeSerializer<?> m_6637_() { return RecipeSerializer.f_44076_; }
            @Override public JsonObject m_5860_() { return null; }
            @Override public ResourceLocation m_6448_() { return null; }
        };
    }
}
