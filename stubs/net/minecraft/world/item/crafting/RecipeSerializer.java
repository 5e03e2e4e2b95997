// Stand-in for Minecraft's RecipeSerializer: only its id.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeSerializer<T>(ResourceLocation id) {
    public static final RecipeSerializer<?> f_44076_ = new RecipeSerializer<>(new ResourceLocation("crafting_shaped"));
}
