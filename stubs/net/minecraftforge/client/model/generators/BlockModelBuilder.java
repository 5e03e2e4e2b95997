// Stand-in for Forge's BlockModelBuilder.
package net.minecraftforge.client.model.generators;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockModelBuilder extends ModelFile {
    private final ExistingFileHelper existingFileHelper;
    final JsonObject json = new JsonObject();

    BlockModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location);
        this.existingFileHelper = existingFileHelper;
    }

    public BlockModelBuilder parent(ModelFile parent) {
        json.addProperty("parent", parent.getLocation().toString());
        return this;
    }

    public BlockModelBuilder texture(String key, String texture) {
        return texture.startsWith("#") ? putTexture(key, texture) : texture(key, new ResourceLocation(texture));
    }

    public BlockModelBuilder texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, new ExistingFileHelper.ResourceType(PackType.CLIENT_RESOURCES, ".png", "textures")))
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        return putTexture(key, texture.toString());
    }

    private BlockModelBuilder putTexture(String key, String texture) {
        if (!json.has("textures")) json.add("textures", new JsonObject());
        json.getAsJsonObject("textures").addProperty(key, texture);
        return this;
    }

    public BlockModelBuilder renderType(String renderType) {
        json.addProperty("render_type", renderType);
        return this;
    }

    public ElementBuilder element() {
        if (!json.has("elements")) json.add("elements", new JsonArray());
        return new ElementBuilder();
    }

    public class ElementBuilder {
        private final JsonObject element = new JsonObject();

        /**
         * Coordinates go unchecked here, while Forge's ElementBuilder rejects values outside -16
         * to 32 with IllegalArgumentException.
         */
        public ElementBuilder from(float x, float y, float z) { element.add("from", new Gson().toJsonTree(new float[]{x, y, z})); return this; }

        public ElementBuilder to(float x, float y, float z) { element.add("to", new Gson().toJsonTree(new float[]{x, y, z})); return this; }

        public ElementBuilder textureAll(String texture) {
            JsonObject face = new JsonObject();
            face.addProperty("texture", texture);
            JsonObject faces = new JsonObject();
            for (Direction direction : Direction.values()) faces.add(direction.name().toLowerCase(), face);
            element.add("faces", faces);
            return this;
        }

        public BlockModelBuilder end() {
            json.getAsJsonArray("elements").add(element);
            return BlockModelBuilder.this;
        }
    }
}
