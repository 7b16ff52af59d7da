// Stand-in for Forge, which cannot be had here: only what this mod calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/** A model: its id, its parent and its textures. */
public class ModelFile {
    private final ResourceLocation location;
    private final JsonObject textures = new JsonObject();
    private ResourceLocation parent;

    public ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    public ModelFile parent(ResourceLocation parent) {
        this.parent = parent;
        return this;
    }

    /** A texture without a namespace is in the model's namespace. */
    public ModelFile texture(String key, String texture) {
        return texture(key, texture.contains(":") ? new ResourceLocation(texture) : new ResourceLocation(location.namespace(), texture));
    }

    public ModelFile texture(String key, ResourceLocation texture) {
        textures.addProperty(key, texture.toString());
        return this;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) {
            json.addProperty("parent", parent.toString());
        }
        if (textures.size() > 0) {
            json.add("textures", textures);
        }
        return json;
    }
}
